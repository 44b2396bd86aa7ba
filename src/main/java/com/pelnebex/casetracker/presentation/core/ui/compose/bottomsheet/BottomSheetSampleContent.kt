/*
 * Supplies column content for a bottom sheet: a single full-width Text reading "Content", which is
 * skipped when the change flags allow it and the composer is skipping.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

internal object BottomSheetSampleContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(bottomSheetBox: ColumnScope, composer: Composer, changed: Int) {
        // Tests bits 0x01, 0x10 and 0x40 of changed together, and passes only when 0x10 is the
        // sole one of the three that is set. So changed 16 passes, while 17 or 80 do not, and even
        // a passing value returns early only if composer.skipping is true.
        if ((changed and 0x51) == 16) {
            if(composer.skipping) {
                composer.skipToGroupEnd()
                // Returning here leaves the composer's current group as it was, so the Text
                // emitted earlier is kept.
                return
            }
        }
            // The default mask (mask1) leaves every argument but text and modifier at Text's own
            // default, so softWrap stays true and long text wraps.
            Text(
                text = "Content",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = null,
                composer = composer,
                changed = 54,
                defaultsChanged = 0,
                mask1 = 131068
            )
    }
}
