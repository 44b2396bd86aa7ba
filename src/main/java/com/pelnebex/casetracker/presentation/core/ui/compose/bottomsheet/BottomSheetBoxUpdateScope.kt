/*
 * Reruns BottomSheetBox with the modifier, padding switches, content and default flags captured at
 * construction, so a recomposition repeats the earlier call with the same arguments. The incoming
 * changed value is ignored; instead the stored changedFlags gets its lowest bit set and passes
 * through updateChangedFlags before being handed on.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BottomSheetBoxUpdateScope(
    private val modifier: Modifier,
    private val bottomPadding: Boolean,
    private val horizontalPadding: Boolean,
    private val content: ColumnScope.(Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BottomSheetBox(
            modifier = modifier,
            bottomPadding = bottomPadding,
            horizontalPadding = horizontalPadding,
            content = content,
            composer = composer,
            changedFlags = updateChangedFlags(flags = changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
