// Adapter: compose ui-text input types under their R8 names: TransformedText (g0_2), OffsetMapping's
// Identity (q_2.a), TextFieldValue (y_2) and its synthetic default constructor (mask bit 4: no composition).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

typealias g0_2 = TransformedText

typealias y_2 = TextFieldValue

fun y_2(text: String, selection: TextRange, mask: Int) = TextFieldValue(text, selection)

object q_2 {
    val a = OffsetMapping.Identity
}
