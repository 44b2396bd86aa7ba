package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

/** What an input field's keyboard action does: move focus on to the next field, or clear it and run onDone. */
sealed interface FocusAction {
    object Move : FocusAction

    class Clear(val onDone: () -> Unit = {}) : FocusAction
}
