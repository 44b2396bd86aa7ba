/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package com.pelnebex.casetracker.presentation.more.ui.compose

object ToolbarDefaultAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
