/*
 * String callback that ignores its argument and does nothing.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal object EmptyStringCallback : (String) -> Unit {
    override fun invoke(value: String) {}
}
