package com.pelnebex.casetracker.presentation.core.ui.compose.htmlText

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.room.q_2
import androidx.work.impl.model.i_2
import androidx.work.impl.model.l_2

import coil.decode.u

import com.pelnebex.casetracker.R

import java.io.IOException
import java.io.StringReader
import java.util.HashMap

import net.nightwhistler.htmlspanner.spans.FontFamilySpan

import org.htmlcleaner.DefaultTagProvider
import org.htmlcleaner.HtmlCleanerException
import org.htmlcleaner.j_2
import org.jsoup.helper.Validate
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import org.jsoup.select.Elements

/**
 * Renders html in a TextView whose link taps go to handleLink.
 */
@Composable
internal fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    handleLink: (String) -> Unit,
    maximumLines: Int = 1,
    textStyle: TextStyle = TextStyle.Default,
    includePadding: Boolean = true
) {
    // The factory runs once per view, so textStyle, maximumLines and handleLink are read only then
    // and later changes to them are ignored; html and includePadding are re-read on every update.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // Extra spacing is lineHeight minus fontSize minus 3, floored at 0: lineHeight
                // 20sp with fontSize 14sp gives 3sp. An unspecified line height is NaN, which
                // toInt turns into 0.
                val lineSpacingExtra = textStyle.lineHeight
                    .value
                    .minus(textStyle.fontSize.value)
                    .minus(3f)
                    .coerceAtLeast(0f)
                    .toInt()
                // setLineSpacing adds pixels, so the sp amount is converted with the display
                // metrics first.
                val spExtra = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    lineSpacingExtra.toFloat(),
                    context.resources.displayMetrics,
                )
                // Any alignment other than Center or End, including Justify, falls back to START.
                val align = when (textStyle.textAlign) {
                    TextAlign.Center -> Gravity.CENTER
                    TextAlign.End -> Gravity.END
                    else -> Gravity.START
                }

                // The float setter reads the value as sp, so fontSize is passed through
                // unconverted.
                textSize = textStyle.fontSize.value
                setLineSpacing(spExtra, 1f)
                setTextColor(textStyle.color.toArgb())
                gravity = align
                typeface = Typeface.DEFAULT
                maxLines = maximumLines
                isClickable = false
                setLinkTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                movementMethod = onLinkClick(handleLink)
            }
        },
        update = { textview ->
            textview.apply {
                val cleaner = html
                val document: Document = Parser.parse(cleaner, "")

                // Headings are replaced by bold text followed by a line break
                document.select("h1, h2, h3, h4, h5, h6").forEach { htag ->
                    val bValue = Parser.parse("<b>" + htag.html() + "<br>", "").body().children()
                    val node = Elements(bValue).get(0)
                    Validate.notNull(node)
                    Validate.notNull(htag.parentNode())

                    htag.replaceWith(node)
                }
                // The rewritten document goes back to a string so the second parser can read it
                // through a StringReader.
                val htmlDoc = document.body().outerHtml()

                val mHtmlCleaner = j_2().apply {
                    b = DefaultTagProvider.getInstance()
                    a = q_2().apply {
                        b = true
                        a = "script,style,title"
                    }
                }


                // Tags inside one with block share the same handler instance.
                val spanner = i_2(15).apply {
                    c = HashMap()
                    d = l_2("default", 19, Typeface.DEFAULT, false)
                    f = l_2("serif", 19, Typeface.SERIF, false)
                    g = l_2("sans-serif", 19, Typeface.SANS_SERIF, false)

                    with(ae.b_2(4)) {
                        t("i", this)
                        t("strong", this)
                        t("cite", this)
                        t("dfn", this)
                    }

                    with(ae.b_2(0)) {
                        t("b", this)
                        t("em", this)
                    }

                    with(ae.b_2(7)) {
                        t("blockquote", this)
                        t("ul", this)
                        t("ol", this)
                    }

                    t("br", ae.d_2(1))

                    // p and div are wrapped around one shared paragraph handler.
                    val paragraphHandler = ae.d_2(2)
                    t("p", ae.a_2(paragraphHandler))
                    t("div", ae.a_2(paragraphHandler))

                    t("h1", ae.c_2(1.5f, 0))
                    t("h2", ae.c_2(1.4f, 0))
                    t("h3", ae.c_2(1.3f, 0))
                    t("h4", ae.c_2(1.2f, 0))
                    t("h5", ae.c_2(1.1f, 0))
                    t("h6", ae.c_2(1.0f, 0))

                    t("tt", ae.b_2(8))
                    t("pre", ae.e())
                    t("big", ae.c_2(1.25f, 1))
                    t("small", ae.c_2(0.8f, 1))
                    t("sub", ae.b_2(9))
                    t("sup", ae.b_2(10))

                    t("center", ae.b_2(1))
                    t("li", ae.b_2(6))

                    t("a", ae.b_2(5))

                    t("img", ae.b_2(3))
                    t("font", ae.b_2(2))
                }

                // Read failures surface as HtmlCleanerException and abort the update instead of
                // showing partial text.
                val tagNode = try {
                    mHtmlCleaner.c(StringReader(htmlDoc))
                } catch (e: IOException) {
                    throw HtmlCleanerException(e)
                }

                val result = SpannableStringBuilder()

                spanner.l(result, tagNode)
                // Collected after the spanner has run, so the underline-off spans cover the final
                // link ranges.
                val spans = result.getSpans(0, result.length, URLSpan::class.java)
                spans.forEach { span ->
                    result.setSpan(
                        removeLinksUnderline(),
                        result.getSpanStart(span),
                        result.getSpanEnd(span),
                        0
                    )
                }
                // Bold text is drawn in black with the default typeface
                val boldSpans = result.getSpans(0, result.length, StyleSpan::class.java)
                // Only plain BOLD is matched; BOLD_ITALIC spans keep the text colour and typeface.
                boldSpans.forEach { span ->
                    if (span.style == Typeface.BOLD) {
                        result.setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            result.getSpanStart(span),
                            result.getSpanEnd(span),
                            0
                        )
                        result.setSpan(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                u.m(Typeface.DEFAULT)
                            } else {
                                a_2(Typeface.DEFAULT, 0)
                            },
                            result.getSpanStart(span),
                            result.getSpanEnd(span),
                            0
                        )
                    }
                }

                val fonts = result.getSpans(0, result.length, FontFamilySpan::class.java)
                fonts.forEach { span ->
                    if (span.d) {
                        span.d = false
                        // Setting a span that is already attached only updates it, so this
                        // re-applies the cleared flag over the same range.
                        result.setSpan(
                            span,
                            result.getSpanStart(span),
                            result.getSpanEnd(span),
                            0
                        )
                    }
                }

                // Trimming drops leading and trailing whitespace such as trailing line breaks, and
                // the returned subsequence keeps the spans.
                text = result.trim()
                includeFontPadding = includePadding
            }
        }
    )
}
