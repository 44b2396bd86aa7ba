package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.runtime.z0_2
import androidx.compose.ui.layout.p_2

class GloballyPositionedCounter(
    private val times: Int,
    private val onGloballyPositioned: (p_2) -> Unit,
    private val invocationNumber: z0_2<Int>
) : (p_2) -> Unit {
    override fun invoke(coordinates: p_2) {
        val current = invocationNumber.value
        invocationNumber.value = current + 1

        // Only the first times calls are forwarded. With times 2, calls 1 and 2 pass and call 3 on
        // is dropped.
        if (current < times) {
            onGloballyPositioned(coordinates)
        }
    }
}
