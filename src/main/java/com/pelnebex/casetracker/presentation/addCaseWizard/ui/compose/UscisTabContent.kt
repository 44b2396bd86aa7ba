/*
 * Fits the USCIS tab to the Composer-and-Int lambda shape: it stores the state, the handler and
 * the changed flags, and each invoke renders UscisTab with them.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.AddCaseWizardUiState
import com.pelnebex.casetracker.presentation.addCaseWizard.AddCaseWizardEventHandler

internal class UscisTabContent(
    private val state: AddCaseWizardUiState,
    private val eventHandler: AddCaseWizardEventHandler,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, unused: Int) {
        UscisTab(
            state = state,
            eventHandler = eventHandler,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
        )
    }
}
