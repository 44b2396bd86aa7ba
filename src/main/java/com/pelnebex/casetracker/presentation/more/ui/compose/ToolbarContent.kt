package com.pelnebex.casetracker.presentation.more.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart block: re-invokes Toolbar with the captured arguments on recomposition.
class ToolbarContent(
    private val onBack: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, force: Int): Unit {
        // The low bit of changed is set so this restart always runs Toolbar; default is kept as
        // captured.
        return Toolbar(
            onBack = onBack,
            composer = composer,
            changed = updateChangedFlags(changed.or(1)),
            default = default
        )
    }
}
