/*
 * Runs the wrapped onClick callback each time this function is invoked.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal class SimpleBtnClick(private val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() = onClick()
}
