// Adapter: material Text and Icon in compiled form under their R8 names; Text hands on to CompiledText.kt,
// Icon to the real androidx.compose.material.Icon. A parameter whose default bit is set takes the default.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

object d5_2 {
    /** A TextUnit from its packed form: unit type in the high word, the float's bits in the low one. */
    private fun unit(packed: Long) = Float.fromBits(packed.toInt()).let {
        when (packed ushr 32) { 1L -> it.sp; 2L -> it.em; else -> TextUnit.Unspecified }
    }

    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Text(
        text, modifier, Color(color.toULong()), unit(fontSize), fontStyle, fontWeight, fontFamily, unit(letterSpacing), textDecoration,
        textAlign, unit(lineHeight), listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).getOrElse(overflow - 1) { TextOverflow.Clip },
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

object l2_2 {
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            Icon(
                painter, contentDescription, if (default and 4 != 0 || modifier == null) Modifier else modifier,
                if (default and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else tint,
            )
        }
}
