/*
 * Input match predicate that returns true for any string, empty included.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal object AlwaysTrueInputMatch : (String) -> Boolean {
    override fun invoke(value: String): Boolean = true
}
