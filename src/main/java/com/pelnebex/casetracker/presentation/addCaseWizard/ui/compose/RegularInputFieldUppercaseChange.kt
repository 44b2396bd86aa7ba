package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.z0_2
import androidx.compose.ui.text.input.y_2
import androidx.compose.ui.text.z_2

internal class RegularInputFieldUppercaseChange(
    private val isUppercase: Boolean,
    private val valueChanged: (String) -> Unit,
    private val textFieldValue: z0_2<y_2>
) : Function1<y_2, Unit> {
    override fun invoke(newValue: y_2) {
        val annotated = newValue.a
        val uppercasedText = if (isUppercase) annotated.b.toUpperCase(java.util.Locale.ROOT) else annotated.b
        // The length of the stored text: with Locale.ROOT "ß" becomes "SS", longer than what was typed.
        val collapsed = uppercasedText.length
        // Cursor is placed at the end of the text
        val newSelection = z_2.b(collapsed, collapsed)
        textFieldValue.value = y_2(uppercasedText, newSelection, 4)

        // Built the same way as uppercasedText, so the stored value and valueChanged always get
        // equal strings.
        val emitted = if (isUppercase) annotated.b.toUpperCase(java.util.Locale.ROOT) else annotated.b
        valueChanged(emitted)
    }
}
