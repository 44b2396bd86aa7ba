/*
 * Builds a bottom sheet body against an explicit Composer. Each function opens a restart group,
 * resolves its default bits, emits its UI through compose, and registers a restart block when the
 * group closes. BottomSheetBox draws a full-width surface with rounded top corners, with
 * BottomSheetHandlebar first and the caller's content after it.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/**
 * A bottom sheet's body in compiled form: the handlebar on top, then content. bottomPadding keeps it
 * above the navigation bar, horizontalPadding insets it 16dp at the sides; a null modifier means none.
 */
fun BottomSheetBox(
    modifier: Modifier?,
    bottomPadding: Boolean,
    horizontalPadding: Boolean,
    content: ColumnScope.(Composer, Int) -> Unit,
    composer: Composer,
    changedFlags: Int,
    defaultFlags: Int,
) {
    val c = composer.startRestartGroup(0x42536842)
    val mod = if (defaultFlags and 1 != 0) Modifier else modifier ?: Modifier
    // A set default bit turns the padding off whatever the argument says. For example,
    // defaultFlags = 7 (the preview) gives plain Modifier, no bottom padding and no side padding.
    val bottom = defaultFlags and 2 == 0 && bottomPadding
    val horizontal = defaultFlags and 4 == 0 && horizontalPadding
    c.compose {
        // The two padding modifiers are chained after background, so the surface and its rounded
        // corners are drawn before whatever they add.
        Column(
            mod.fillMaxWidth()
                .background(MaterialTheme.colors.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .let { if (bottom) ConditionalNavigationBarsPadding(it) else it }
                .let { if (horizontal) ConditionalHorizontalPadding(it) else it }
        ) {
            // Default 2 swaps Color.Unspecified for the grey resource, while bit 1 stays clear so
            // the centring modifier is kept.
            BottomSheetHandlebar(Modifier.align(Alignment.CenterHorizontally), Color.Unspecified, currentComposer, 0, 2)
            // Changed flags 0 give content no chance to skip: BottomSheetSampleContent skips only
            // when (changed and 0x51) == 16, and here it gets 0.
            content(currentComposer, 0)
        }
    }
    // endRestartGroup returns null when the runtime has no scope to restart. Otherwise the block
    // built from the resolved values is what recomposes this sheet on its own.
    c.endRestartGroup()?.updateScope(
        BottomSheetBoxUpdateScope(mod, bottom, horizontal, content, changedFlags, defaultFlags)
    )
}

/** The small rounded bar on top of a sheet, in compiled form; the default colour is the app's grey. */
fun BottomSheetHandlebar(modifier: Modifier, color: Color, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(0x42536848)
    val mod = if (default and 1 != 0) Modifier else modifier
    c.compose {
        val barColor = if (default and 2 != 0) colorResource(R.color.CT_Gray) else color
        Box(mod.padding(vertical = 8.dp).size(width = 32.dp, height = 4.dp).background(barColor, RoundedCornerShape(2.dp)))
    }
    c.endRestartGroup()?.updateScope(BottomSheetHandlebarUpdateScope(mod, color, changed, default))
}
