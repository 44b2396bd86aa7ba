/*
 * Function object that passes each new receipt number text to the wizard's event handler as a
 * UscisReceiptNumberChanged event.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import com.pelnebex.casetracker.presentation.addCaseWizard.UscisReceiptNumberChanged
import com.pelnebex.casetracker.presentation.addCaseWizard.AddCaseWizardEventHandler

internal class UscisReceiptNumberAction(
    private val eventHandler: AddCaseWizardEventHandler,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // A new event is built on every call and its value is set afterwards.
        eventHandler.handle(UscisReceiptNumberChanged().apply { this.value = value })
    }
}
