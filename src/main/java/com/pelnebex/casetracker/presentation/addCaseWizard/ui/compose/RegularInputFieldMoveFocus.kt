package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.text.u
import androidx.compose.ui.focus.l_2

/**
 * Ignores scope and calls c(6); fails with ClassCastException unless focusManager is an l_2.
 */
internal class RegularInputFieldMoveFocus(private val focusManager: androidx.compose.ui.focus.g_2) : Function1<u, Unit> {
    override fun invoke(scope: u) {
        (focusManager as l_2).c(6)
    }
}
