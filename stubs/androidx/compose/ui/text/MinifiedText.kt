// Adapter: compose ui-text names under their R8 names: AnnotatedString (g_2), TextRange (z_2.b). d0_2 is TextStyle's synthetic default
// constructor with the arguments R8 kept (colour, size, weight, platform style) and its default mask.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias g_2 = AnnotatedString

object z_2 {
    fun b(start: Int, end: Int) = TextRange(start, end)
}

fun d0_2(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, platformStyle: PlatformTextStyle?, mask: Int) = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (mask and 4 != 0) null else fontWeight,
    platformStyle = if (mask and (1 shl 19) != 0) null else platformStyle,
)

/** PlatformTextStyle with the constant R8 folded away: no font padding. */
@Suppress("DEPRECATION")
fun s_2() = PlatformTextStyle(includeFontPadding = false)
