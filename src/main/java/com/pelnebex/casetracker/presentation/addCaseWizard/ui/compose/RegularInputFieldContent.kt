package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.i_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.text.input.g0_2

/**
 * Holds every RegularInputField argument plus the changed, changed1 and defaults flags, so invoke
 * can repeat the same call.
 */
internal class RegularInputFieldContent(
    private val limit: Int,
    private val isUppercase: Boolean,
    private val isEnabled: Boolean,
    private val input: String,
    private val valueChanged: (String) -> Unit,
    private val clearInput: () -> Unit,
    private val filter: (androidx.compose.ui.text.g_2) -> g0_2,
    private val isFormatCorrect: (String) -> Boolean,
    private val focusAction: FocusAction,
    private val formatHint: String,
    private val templateHint: String,
    private val focusManager: androidx.compose.ui.focus.g_2,
    private val maxLines: Int,
    private val singleLine: Boolean,
    private val keyboardType: Int,
    private val inputMatches: (String) -> Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(i_: i_2, i: Int) {
        // The incoming i is ignored. Only changed gets bit 0 set before o_2.P, so 8 becomes 9;
        // changed1 goes in as is.
        RegularInputField(
            limit,
            isUppercase,
            isEnabled,
            input,
            valueChanged,
            clearInput,
            filter,
            isFormatCorrect,
            focusAction,
            formatHint,
            templateHint,
            focusManager,
            maxLines,
            singleLine,
            keyboardType,
            inputMatches,
            i_,
            o_2.P(changed or 1),
            o_2.P(changed1),
            defaults
        )
    }
}
