/*
 * Wraps a FocusManager as a keyboard-action function that moves focus down to the next element, so
 * an IME action can advance through stacked inputs.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Ignores scope and moves focus down.
 */
internal class RegularInputFieldMoveFocus(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
