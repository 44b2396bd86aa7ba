/*
 * Stores every argument of one RegularInputField call so that the call can be run again later with
 * a fresh Composer. invoke passes the stored values through in parameter order, followed by the
 * two changed flag words and the defaults mask.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText

/**
 * The field order matches RegularInputField's parameter order. changed and changed1 are the two
 * flag words and defaults is the defaults mask, all captured at construction.
 */
internal class RegularInputFieldContent(
    private val limit: Int,
    private val isUppercase: Boolean,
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
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Because every field is a read-only val, each call reruns RegularInputField with exactly the
     * same values it was built with.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The incoming force is ignored. Only changed gets bit 0 set before updateChangedFlags, so 8 becomes 9;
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
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
