/*
 * Visual transformation that leaves the text unchanged; OffsetMapping.Identity maps each cursor
 * offset to itself, so offset 3 stays 3.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

internal object TextFieldValueTransform : (AnnotatedString) -> TransformedText {
    override fun invoke(value: AnnotatedString): TransformedText = TransformedText(value, OffsetMapping.Identity)
}
