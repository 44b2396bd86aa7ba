package com.pelnebex.casetracker.presentation.addCaseWizard

/** Takes the add-case wizard's events (UscisEvents.kt). */
interface AddCaseWizardEventHandler {
    fun handle(event: Any)
}
