package com.pelnebex.casetracker.theme

import androidx.compose.material.ripple.p_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.o_2

class AddCaseWizardThemeContent(private val content: (i_2, Int) -> Unit) : (i_2, Int) -> Unit {
    override fun invoke(p1: i_2, p2: Int) {
        // When this check on p2 and p1 holds, content is never invoked.
        if ((p2 and 0x0000000b) == 0x00000002 && (p1 as m_2).B()) {
            p1.P()
        } else {
            o_2.a(p_2.a.a(a_2.a), content, p1, 8)
        }
    }
}
