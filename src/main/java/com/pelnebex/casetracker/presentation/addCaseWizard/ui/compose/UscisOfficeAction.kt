/*
 * Function object that passes each new office text to the wizard's event handler as a
 * UscisOfficeChanged event.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import com.pelnebex.casetracker.presentation.addCaseWizard.UscisOfficeChanged
import com.pelnebex.casetracker.presentation.addCaseWizard.AddCaseWizardEventHandler

internal class UscisOfficeAction(
    private val eventHandler: AddCaseWizardEventHandler,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // A new event is built on every call and its value is set afterwards.
        eventHandler.handle(UscisOfficeChanged().apply { this.value = value })
    }
}
