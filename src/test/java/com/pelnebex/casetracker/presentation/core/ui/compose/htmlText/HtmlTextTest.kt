/*
 * Checks that the HtmlText composable turns HTML into a platform TextView whose text, spans, style
 * and link handling follow the input. show() sets the content with a link callback that records
 * each handled URL, waits for idle, and takes the TextView from the view tree. spanned() lists the
 * text each span of one type covers, with an optional filter. tap() sends a touch down and up at a
 * character's position, so link clicks go through the view's own touch handling.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.htmlText

import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.find
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HtmlTextTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val links = mutableListOf<String>()

    private fun show(html: String, style: TextStyle = TextStyle.Default, lines: Int = 20): TextView {
        // Every URL the composable hands to its link callback is appended to links, and the tests
        // compare that list afterwards.
        rule.setContent { HtmlText(Modifier.fillMaxWidth(), html = html, handleLink = { links += it }, maximumLines = lines, textStyle = style) }
        rule.waitForIdle()
        return rule.activity.window.decorView.find<TextView>()!!
    }

    /**
     * Returns the covered substrings in getSpans order; a filter such as bold-only narrows the
     * list.
     */
    private fun TextView.spanned(type: Class<*>, keep: (Any) -> Boolean = { true }) = (text as Spanned).let { t ->
        t.getSpans(0, t.length, type).filter(keep).map { t.substring(t.getSpanStart(it), t.getSpanEnd(it)) }
    }

    private fun TextView.tap(offset: Int) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // The x is the character's left edge on its line plus the view's left padding, moved 2 px
        // right and down so the touch lands inside the glyph rather than on its edge.
        val x = layout.getPrimaryHorizontal(offset) + totalPaddingLeft + 2
        val y = layout.getLineTop(layout.getLineForOffset(offset)) + totalPaddingTop + 2f
        // Both events share the same timestamps and coordinates, so the pair acts as one tap on
        // that spot.
        onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, x, y, 0))
    }

    @Test
    fun htmlShowsStyledWithTappableLinks() {
        val view = show(
            "<h2>Title</h2><p>Body with <b>bold</b> and <a href=\"https://example.com/x\">a link</a></p>\n",
            TextStyle(color = Color.Red, fontSize = 18.sp, textAlign = TextAlign.Center), lines = 3,
        )
        // The heading becomes its own line, and the trailing newline in the input does not appear
        // in the text.
        assertEquals("Title\nBody with bold and a link", view.text.toString())
        assertEquals(listOf("Title\n", "bold"), view.spanned(StyleSpan::class.java) { (it as StyleSpan).style == Typeface.BOLD })
        // The heading and the bold word carry black colour spans, which win over the red style
        // colour for those ranges.
        assertEquals(listOf("Title\n", "bold"), view.spanned(ForegroundColorSpan::class.java) { (it as ForegroundColorSpan).foregroundColor == android.graphics.Color.BLACK })
        assertEquals(listOf("a link"), view.spanned(URLSpan::class.java))
        assertEquals(listOf("a link"), view.spanned(UnderlineSpan::class.java))
        // The link colour comes from the accent colour resource, not from the text style.
        assertEquals(rule.activity.getColor(R.color.colorAccent), view.linkTextColors.defaultColor)
        // The style's size, colour and alignment and the lines argument all land on the view: 18,
        // red, centre gravity and 3 max lines.
        assertEquals(listOf(18f, android.graphics.Color.RED, Gravity.CENTER, 3), listOf(view.textSize, view.currentTextColor, view.gravity, view.maxLines))
        // The tap on plain text records nothing; only the tap on the link adds its URL, so links
        // ends with exactly one entry.
        view.tap(view.text.indexOf("with"))
        view.tap(view.text.indexOf("link"))
        assertEquals(listOf("https://example.com/x"), links)
    }

    @Test
    fun tagsComeOutAsTheirSpans() {
        val view = show("<i>it</i><br>next<ul><li>one</li></ul><pre>a  b</pre>H<sub>2</sub>O x<sup>2</sup> <big>B</big><small>s</small>")
        // The breaks come from the br tag, the list item and the pre block, and the double space
        // inside pre is kept.
        assertEquals("it\nnext\none\na  b\nH2O x2 Bs", view.text.toString())
        assertEquals(listOf("it"), view.spanned(StyleSpan::class.java) { (it as StyleSpan).style == Typeface.ITALIC })
        assertEquals(listOf("one"), view.spanned(BulletSpan::class.java))
        assertEquals(listOf("a  b"), view.spanned(TypefaceSpan::class.java) { (it as TypefaceSpan).family == "monospace" })
        assertEquals(listOf("2", "2"), view.spanned(SubscriptSpan::class.java) + view.spanned(SuperscriptSpan::class.java))
        // Pairs each relative-size span's text with its factor, in span order: big gives 1.25 and
        // small gives 0.8.
        assertEquals(listOf("B" to 1.25f, "s" to 0.8f), view.spanned(RelativeSizeSpan::class.java).zip((view.text as Spanned).let { t -> t.getSpans(0, t.length, RelativeSizeSpan::class.java).map { it.sizeChange } }))
    }
}
