package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ToolbarContent(
    private val onBack: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Calls Toolbar again with bit 0 of changed set; the incoming force is unused.
        Toolbar(
            onBack = onBack,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
