package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.material.d5_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2

/**
 * Shows templateHint through d5_2.b. All other arguments are fixed literals, so only templateHint
 * changes what is shown.
 */
internal class RegularInputFieldTemplateHint(private val templateHint: String) : Function2<i_2, Int, Unit> {
    override fun invoke(i_: i_2, i: Int) {
        // P() replaces the call only when (i and 0xb) equals 2 and B() is true. For example, i = 3
        // always draws.
        if (i and 0xb != 2 || !(i_ as m_2).B()) {
            d5_2.b(
                templateHint,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                i_,
                0,
                0,
                131070
            )
        } else {
            (i_ as m_2).P()
        }
    }
}
