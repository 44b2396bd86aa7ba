/*
 * A predicate that returns true for any string, including an empty one.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal val RegularInputFieldAcceptIt: (String) -> Boolean = { it -> true }
