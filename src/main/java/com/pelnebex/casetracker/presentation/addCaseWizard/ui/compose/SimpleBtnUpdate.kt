package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.i_2
import androidx.compose.ui.o_2

internal class SimpleBtnUpdate(
    private val label: String,
    private val isActivated: Boolean,
    private val modifier: o_2,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(i_: i_2, i: Int) {
        // Repeats SimpleBtn with the captured arguments. changed gets bit 0 set, so 6 becomes 7,
        // and i is ignored.
        SimpleBtn(
            label = label,
            isActivated = isActivated,
            modifier = modifier,
            onClick = onClick,
            i_,
            androidx.compose.runtime.o_2.P(changed or 1),
            defaults
        )
    }
}
