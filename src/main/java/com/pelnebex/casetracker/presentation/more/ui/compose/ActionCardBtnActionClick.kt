/*
 * Function object that runs the captured action each time it is invoked.
 */
package com.pelnebex.casetracker.presentation.more.ui.compose

internal class ActionCardBtnActionClick(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
