/*
 * Function object that renders AddCaseWizardAdSection with the given Composer and ignores its Int
 * argument.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class AddCaseWizardAdSectionContent(
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, unused: Int) {
        AddCaseWizardAdSection(
            composer = composer,
            changed = updateChangedFlags(changed or 1),
        )
    }
}
