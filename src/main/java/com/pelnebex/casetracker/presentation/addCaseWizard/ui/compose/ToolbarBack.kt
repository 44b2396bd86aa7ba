/*
 * Adapts a back callback into a no-argument function that forwards each call.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal class ToolbarBack(private val onBack: () -> Unit) : Function0<Unit> {
    override fun invoke() = onBack()
}
