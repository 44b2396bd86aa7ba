package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Returns the text unchanged inside a TransformedText, paired with OffsetMapping.Identity.
 */
internal val RegularInputFieldIdentityTransform: (AnnotatedString) -> TransformedText = { text ->
    TransformedText(text, OffsetMapping.Identity)
}
