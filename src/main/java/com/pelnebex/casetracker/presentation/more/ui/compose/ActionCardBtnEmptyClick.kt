/*
 * Shared no-argument handler object; invoking it does nothing.
 */
package com.pelnebex.casetracker.presentation.more.ui.compose

internal object ActionCardBtnEmptyClick : () -> Unit {
    override fun invoke() {}
}
