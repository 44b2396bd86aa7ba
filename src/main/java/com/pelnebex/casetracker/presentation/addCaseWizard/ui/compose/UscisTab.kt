/*
 * Lays out the USCIS tab as a receipt-number field above an office field, both disabled while
 * submitting. Each field turns its text into an event for the handler, and clearing a field sends
 * an empty string. The receipt field's Next key moves focus to the office, and the office's Done
 * key runs done, which is built from the keyboard controller and the handler.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.AddCaseWizardUiState
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose
import com.pelnebex.casetracker.presentation.addCaseWizard.AddCaseWizardEventHandler

/**
 * Equals the valid form of three letters and ten digits, so the field takes no input past 13
 * characters.
 */
private const val RECEIPT_NUMBER_LENGTH = 13
private const val OFFICE_LENGTH = 60
/**
 * Accepts every prefix of a receipt number while typing: up to three letters, or three letters
 * followed by digits. For example, empty, ab and ABC12 pass, while A1 fails; lower-case letters
 * pass here.
 */
private val RECEIPT_NUMBER_TYPING = Regex("[A-Za-z]{0,3}|[A-Za-z]{3}[0-9]*")

/** The wizard's USCIS tab in compiled form: the receipt number, then the office; done on the office submits. */
fun UscisTab(state: AddCaseWizardUiState, eventHandler: AddCaseWizardEventHandler, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(0x55736369)
    c.compose {
        val focusManager = LocalFocusManager.current
        val done = UscisDoneAction(LocalSoftwareKeyboardController.current, eventHandler)
        Column(Modifier.padding(16.dp)) {
            // The format check never marks shorter text, so ABC123 shows no error; at 13
            // characters the text must pass isReceiptNumberValid.
            CaseInputField(
                RECEIPT_NUMBER_LENGTH, !state.isSubmitting, state.receiptNumber, UscisReceiptNumberAction(eventHandler),
                { UscisReceiptNumberAction(eventHandler)("") },
                TextFieldValueTransform, { it.length < RECEIPT_NUMBER_LENGTH || state.copy(receiptNumber = it).isReceiptNumberValid },
                FocusAction.Move, stringResource(R.string.receipt_number_hint), stringResource(R.string.receipt_number_template),
                focusManager, 1, true, 1, RECEIPT_NUMBER_TYPING::matches, currentComposer, 0, 0, 0,
            )
            // isUppercase false, together with the pass-through filter, format check and character
            // check, leaves the office as typed, capped at 60; keyboard number 1 is Text.
            RegularInputField(
                OFFICE_LENGTH, false, !state.isSubmitting, state.office, UscisOfficeAction(eventHandler),
                { UscisOfficeAction(eventHandler)("") },
                RegularInputFieldIdentityTransform, RegularInputFieldAcceptAll, FocusAction.Clear(done),
                stringResource(R.string.office_hint), stringResource(R.string.office_template), focusManager,
                1, true, 1, RegularInputFieldAcceptIt, currentComposer, 0, 0, 0,
            )
        }
    }
    c.endRestartGroup()?.updateScope(UscisTabContent(state, eventHandler, changed))
}
