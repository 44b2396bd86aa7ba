package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.text.u

/**
 * Ignores scope and hands focusManager to g_2.a without any cast.
 */
internal class RegularInputFieldClearFocus(private val focusManager: androidx.compose.ui.focus.g_2) : Function1<u, Unit> {
    override fun invoke(scope: u) {
        androidx.compose.ui.focus.g_2.a(focusManager)
    }
}
