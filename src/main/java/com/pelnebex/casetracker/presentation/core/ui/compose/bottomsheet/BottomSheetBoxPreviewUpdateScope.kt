/*
 * Serves as the restart lambda for a bottom-sheet box preview. Each call opens a restart group and
 * either skips it or draws AppTheme around BottomSheetBoxPreviewContent. It then registers a fresh
 * copy of itself carrying the updated flags, so a recomposition runs it again.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pelnebex.casetracker.theme.AppTheme

internal class BottomSheetBoxPreviewUpdateScope(private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(flags = changedFlags or 1)
        composer.startRestartGroup(1490397795)
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(
                composer = composer,
                changedFlags = 6,
                content = BottomSheetBoxPreviewContent
            )
        }
        composer.endRestartGroup()?.updateScope(BottomSheetBoxPreviewUpdateScope(flags))
    }
}
