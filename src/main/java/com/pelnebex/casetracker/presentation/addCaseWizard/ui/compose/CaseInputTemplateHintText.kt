/*
 * Draws the stored template hint as material Text unless the composer may skip this group.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

internal class CaseInputTemplateHintText(private val templateHint: String) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) = composer!!.compose {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return@compose
        }
        Text(templateHint)
    }
}
