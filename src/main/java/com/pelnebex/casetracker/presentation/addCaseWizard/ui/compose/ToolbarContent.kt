package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.i_2
import androidx.compose.runtime.o_2

internal class ToolbarContent(
    private val onBack: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(i_: i_2, i: Int) {
        // Calls Toolbar again with bit 0 of changed set; the incoming i is unused.
        Toolbar(
            onBack = onBack,
            i_,
            o_2.P(changed or 1),
            defaults
        )
    }
}
