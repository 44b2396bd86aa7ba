// Adapter: material Text called in compiled form (composer, changed and default mask as arguments).
// Hands on to the real androidx.compose.material.Text; a parameter whose mask bit is set takes Text's default.
@file:JvmName("CompiledText")
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/**
 * Passes text, and each argument whose bit in mask1 is clear, to the library's material Text. A
 * set bit makes it use Text's own default instead; for example, mask1 = 0b110 gives the default
 * modifier and color. The changed and defaultsChanged arguments are never read here, unlike
 * compiled Text in the library, which uses them to skip unchanged calls.
 */
fun Text(
    text: String,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    defaultsChanged: Int,
    mask1: Int,
) = composer.compose {
    fun <T> given(bit: Int, value: T, default: T) = if (mask1 and (1 shl bit) != 0) default else value
    Text(
        text = text,
        modifier = given(1, modifier, null) ?: Modifier,
        color = given(2, color, Color.Unspecified),
        fontSize = given(3, fontSize, TextUnit.Unspecified),
        fontStyle = given(4, fontStyle, null),
        fontWeight = given(5, fontWeight, null),
        fontFamily = given(6, fontFamily, null),
        letterSpacing = given(7, letterSpacing, TextUnit.Unspecified),
        textDecoration = given(8, textDecoration, null),
        textAlign = given(9, textAlign, null),
        lineHeight = given(10, lineHeight, TextUnit.Unspecified),
        overflow = given(11, overflow, TextOverflow.Clip),
        softWrap = given(12, softWrap, true),
        maxLines = given(13, maxLines, Int.MAX_VALUE),
        minLines = given(14, minLines, 1),
        onTextLayout = given(15, onTextLayout, null) ?: {},
        style = given(16, style, null) ?: LocalTextStyle.current,
    )
}
