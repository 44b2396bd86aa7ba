package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class RegularInputFieldUppercaseChange(
    private val isUppercase: Boolean,
    private val valueChanged: (String) -> Unit,
    private val textFieldValue: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newValue: TextFieldValue) {
        val annotated = newValue.annotatedString
        val uppercasedText = if (isUppercase) annotated.text.uppercase(java.util.Locale.ROOT) else annotated.text
        // The length of the stored text: with Locale.ROOT "ß" becomes "SS", longer than what was typed.
        val collapsed = uppercasedText.length
        // Cursor is placed at the end of the text
        val newSelection = TextRange(collapsed, collapsed)
        textFieldValue.value = TextFieldValue(uppercasedText, newSelection)

        // Built the same way as uppercasedText, so the stored value and valueChanged always get
        // equal strings.
        val emitted = if (isUppercase) annotated.text.uppercase(java.util.Locale.ROOT) else annotated.text
        valueChanged(emitted)
    }
}
