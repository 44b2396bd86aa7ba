package com.pelnebex.casetracker.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AddCaseWizardThemeUpdate(private val content: (Composer, Int) -> Unit, private val changed: Int) :
    (Composer, Int) -> Unit {
    /**
     * force is ignored, and changed is always passed on with its lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) {
        AddCaseWizardTheme(content, composer, updateChangedFlags(changed or 1))
    }
}
