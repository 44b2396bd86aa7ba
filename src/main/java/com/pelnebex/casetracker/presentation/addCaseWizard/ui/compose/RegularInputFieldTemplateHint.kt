package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/**
 * Shows templateHint as a Text with every other argument at its default, so only templateHint
 * changes what is shown.
 */
internal class RegularInputFieldTemplateHint(private val templateHint: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // skipToGroupEnd() replaces the call only when (changed and 0xb) equals 2 and the composer is
        // skipping. For example, changed = 3 always draws.
        if (changed and 0xb != 2 || !composer.skipping) {
            composer.compose { Text(templateHint) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
