/*
 * Forwards layout-position callbacks to onGloballyPositioned only for the first times calls,
 * counted in a MutableState<Int> supplied by the caller.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class GloballyPositionedCounter(
    private val times: Int,
    private val onGloballyPositioned: (LayoutCoordinates) -> Unit,
    private val invocationNumber: MutableState<Int>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val current = invocationNumber.value
        invocationNumber.value = current + 1

        // The count rises on every call, even past the limit; with times 2, reads of 0 and 1
        // forward and later ones don't.
        if (current < times) {
            onGloballyPositioned(coordinates)
        }
    }
}
