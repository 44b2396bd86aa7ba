/*
 * Adapts the onClick lambda into a no-argument function object that calls it unchanged.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.utils

class NoRippleClickableAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
