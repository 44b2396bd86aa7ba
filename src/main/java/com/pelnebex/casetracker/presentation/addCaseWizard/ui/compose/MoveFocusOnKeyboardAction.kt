/*
 * Keyboard action that moves focus downward through the captured FocusManager.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveFocusOnKeyboardAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The action scope is unused, and FocusDirection.Down moves focus to the next element
        // below.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
