/*
 * Action that does nothing, for places where a callback is required.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
