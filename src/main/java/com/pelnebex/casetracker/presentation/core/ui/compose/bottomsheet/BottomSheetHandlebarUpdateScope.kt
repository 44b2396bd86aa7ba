/*
 * Reruns BottomSheetHandlebar with the stored modifier, color and default flags, and passes the
 * stored changed flags through updateChangedFlags with the lowest bit set; the changed argument it
 * receives is not used.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class BottomSheetHandlebarUpdateScope(
    private val modifier: Modifier,
    private val color: Color,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BottomSheetHandlebar(
            modifier ,
            color ,
            composer ,
            updateChangedFlags(changedFlags or 1),
            defaultFlags ,
        )
    }
}
