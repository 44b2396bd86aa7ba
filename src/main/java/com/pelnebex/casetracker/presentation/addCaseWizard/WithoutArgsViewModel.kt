/*
 * Holds the wizard's form as one immutable state inside Compose state, so each event swaps in a
 * copy and the screen recomposes.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.AddCaseWizardUiState

/** The add-case wizard's view model: the fields follow their events; done on a valid number submits. */
class WithoutArgsViewModel : ViewModel(), AddCaseWizardEventHandler {
    var state by mutableStateOf(AddCaseWizardUiState())
        private set

    override fun handle(event: Any) {
        state = when (event) {
            is UscisReceiptNumberChanged -> state.copy(receiptNumber = event.value)
            is UscisOfficeChanged -> state.copy(office = event.value)
            // Done on an invalid number leaves isSubmitting false, so ABC123 never submits; a
            // valid thirteen-character number sets it true.
            UscisDone -> state.copy(isSubmitting = state.isReceiptNumberValid)
            else -> state
        }
    }
}
