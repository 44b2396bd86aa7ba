/*
 * Replays a CaseInputField call from the arguments captured at construction, as a (Composer?, Int)
 * -> Unit block that can redraw the field later. Each invoke forwards the same values in the same
 * order, together with the composer it is given.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText

/**
 * changed and changed1 hold the flag words of the earlier call, and default is passed on
 * untouched.
 */
internal class CaseInputFieldRecompose(
    private val limit: Int,
    private val isEnabled: Boolean,
    private val input: String,
    private val valueChanged: (String) -> Unit,
    private val clearInput: () -> Unit,
    private val filter: (AnnotatedString) -> TransformedText,
    private val isFormatCorrect: (String) -> Boolean,
    private val focusAction: FocusAction,
    private val formatHint: String,
    private val templateHint: String,
    private val focusManager: FocusManager,
    private val maxLines: Int,
    private val singleLine: Boolean,
    private val keyboardType: Int,
    private val inputMatches: (String) -> Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The force argument is ignored, so the flags come only from the captured values.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Bit 0 is set in changed before updateChangedFlags, so a changed of 4 goes in as 5;
        // changed1 goes in without that bit.
        CaseInputField(
            limit,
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
            composer,
            updateChangedFlags(changed or 0b1),
            updateChangedFlags(changed1),
            default
        )
    }
}
