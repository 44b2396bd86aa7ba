/*
 * Discards any string it receives, for callers that require a value-change callback.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal val RegularInputFieldIgnoreString: (String) -> Unit = { _ -> }
