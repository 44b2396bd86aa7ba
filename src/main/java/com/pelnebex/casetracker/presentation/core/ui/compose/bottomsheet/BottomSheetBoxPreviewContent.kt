/*
 * Draws the sample bottom sheet: a BottomSheetBox with every default bit set and
 * BottomSheetSampleContent as its body.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.runtime.Composer

internal object BottomSheetBoxPreviewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows it. For example,
        // changed = 3 gives 3 and 0xb = 3, so the sheet is drawn.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
            // Preview sheet with no modifier and neither bottom nor horizontal padding, holding
            // the sample text.
            BottomSheetBox(
                modifier = null,
                composer = composer,
                changedFlags = 3072,
                defaultFlags = 7,
                bottomPadding = false,
                horizontalPadding = false,
                content = BottomSheetSampleContent
            )
    }
}
