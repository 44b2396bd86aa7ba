/*
 * Format check that accepts every string, the empty one included.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal object AlwaysTrueFormatCheck : (String) -> Boolean {
    override fun invoke(value: String): Boolean = true
}
