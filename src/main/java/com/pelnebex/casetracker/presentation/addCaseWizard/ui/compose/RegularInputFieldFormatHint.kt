package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/**
 * Shows formatHint as a Text with every other argument at its default, so only formatHint
 * changes what is shown.
 */
internal class RegularInputFieldFormatHint(private val formatHint: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // skipToGroupEnd() replaces the call only when (changed and 0xb) equals 2 and the composer is
        // skipping. For example, changed = 3 always draws.
        if (changed and 0xb != 2 || !composer.skipping) {
            composer.compose { Text(formatHint) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
