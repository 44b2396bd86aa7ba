package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.runtime.h_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.s0_2
import androidx.compose.runtime.z0_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.o_2
import androidx.privacysandbox.ads.adservices.java.internal.a_2

/**
 * Wraps onGloballyPositioned so it fires for at most times calls, counted in a stored z0_2<Int>.
 */
class OnGloballyPositionedModifier(
    private val times: Int,
    private val onGloballyPositioned: (p_2) -> Unit
) : (o_2, i_2, Int) -> o_2 {
    override fun invoke(
        modifier: o_2,
        composer: i_2,
        changed: Int
    ): o_2 = (composer as m_2).run {
        // Remembered counter of how often the callback has fired
        var invocationNumber = a_2.g(this, 1666295454, -1622049998)
        // A new counter starting at 0 is made and stored via h0 only when the slot read holds
        // h_2.a. Otherwise the stored counter is reused, so the count persists across calls.
        if (invocationNumber === h_2.a) {
            invocationNumber = androidx.compose.runtime.o_2.F(0, s0_2.g)
            h0(invocationNumber)
        }
        t(false)

        // Every call wraps the same stored counter, so the limit is never reset here.
        val result = q_2.n(l_2.b, GloballyPositionedCounter(
            times = times,
            onGloballyPositioned = onGloballyPositioned,
            invocationNumber = invocationNumber as z0_2<Int>
        ))

        t(false)
        result
    }
}
