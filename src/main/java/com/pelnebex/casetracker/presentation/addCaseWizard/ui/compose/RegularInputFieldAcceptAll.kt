/*
 * A string predicate that accepts every input, whatever its content.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal val RegularInputFieldAcceptAll: (String) -> Boolean = { _ -> true }
