package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import java.util.Locale

internal class UppercaseInputHandler(
    private val valueChanged: (String) -> Unit,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val isInputNumeric: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {
    /**
     * isInputNumeric is true for raw text of 3 or more characters: "AB" gives false, "AB1" gives
     * true.
     */
    override fun invoke(newValue: TextFieldValue) {
        val newText = newValue.annotatedString.text
        // The caret collapses at the end of the stored upper-case text, so any selection is dropped.
        textFieldValue.value = TextFieldValue(
            newText.uppercase(Locale.ROOT),
            TextRange(newText.uppercase(Locale.ROOT).length, newText.uppercase(Locale.ROOT).length)
        )
        // Locale.ROOT keeps the result independent of device locale, so "ab1" becomes "AB1".
        val upperCase = newText.uppercase(Locale.ROOT)
        valueChanged(upperCase)

        // Only touch the state when the threshold is crossed
        if (newText.length >= 3 && !isInputNumeric.value) {
            isInputNumeric.value = true
        } else if (newText.length < 3 && isInputNumeric.value) {
            isInputNumeric.value = false
        }
    }
}
