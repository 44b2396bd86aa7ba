/*
 * Function object for the USCIS step's done action: it hides the soft keyboard, then sends
 * UscisDone to the wizard's event handler.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pelnebex.casetracker.presentation.addCaseWizard.UscisDone
import com.pelnebex.casetracker.presentation.addCaseWizard.AddCaseWizardEventHandler

internal class UscisDoneAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val eventHandler: AddCaseWizardEventHandler,
) : () -> Unit {
    override fun invoke() {
        // The controller may be null, in which case nothing is hidden but the event is still sent.
        keyboardController?.hide()
        eventHandler.handle(UscisDone)
    }
}
