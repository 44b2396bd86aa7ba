/*
 * Creates a new Boolean state, starting at false, on every invoke, so callers never share one
 * instance.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsInputNumericInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
