package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.ui.text.input.g0_2
import androidx.compose.ui.text.input.q_2

/**
 * Returns the text unchanged inside a g0_2, paired with q_2.a.
 */
internal val RegularInputFieldIdentityTransform: (androidx.compose.ui.text.g_2) -> g0_2 = { text ->
    g0_2(text, q_2.a)
}
