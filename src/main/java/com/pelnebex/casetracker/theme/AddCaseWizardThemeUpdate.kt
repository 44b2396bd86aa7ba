package com.pelnebex.casetracker.theme

import androidx.compose.runtime.i_2
import androidx.compose.runtime.o_2

class AddCaseWizardThemeUpdate(private val content: (i_2, Int) -> Unit, private val changed: Int) :
    (i_2, Int) -> Unit {
    /**
     * p2 is ignored, and changed is always passed on with its lowest bit set.
     */
    override fun invoke(p1: i_2, p2: Int) {
        AddCaseWizardTheme(content, p1, o_2.P(changed or 1))
    }
}
