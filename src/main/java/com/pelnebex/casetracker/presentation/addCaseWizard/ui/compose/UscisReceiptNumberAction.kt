package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import y9.UscisReceiptNumberChanged
import z9.AddCaseWizardEventHandler

internal class UscisReceiptNumberAction(
    private val eventHandler: AddCaseWizardEventHandler,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // A new event object is built on every change and carries the field's whole current text.
        eventHandler.handle(UscisReceiptNumberChanged().apply { this.value = value })
    }
}
