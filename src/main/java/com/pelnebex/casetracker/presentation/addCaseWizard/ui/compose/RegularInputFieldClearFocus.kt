/*
 * Wraps a FocusManager as a keyboard-action function, so a text field's IME action can end editing
 * by removing focus from whatever element holds it.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Ignores scope and clears focusManager's focus.
 */
internal class RegularInputFieldClearFocus(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
