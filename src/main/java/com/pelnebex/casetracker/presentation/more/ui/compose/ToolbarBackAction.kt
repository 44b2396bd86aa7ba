/*
 * Function object that calls the captured onBack lambda on each invoke.
 */
package com.pelnebex.casetracker.presentation.more.ui.compose

class ToolbarBackAction(
    private val onBack: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() { onBack() }
}
