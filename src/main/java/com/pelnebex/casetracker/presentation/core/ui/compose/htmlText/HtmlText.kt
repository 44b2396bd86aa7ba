/*
 * Renders an HTML string in a classic TextView hosted inside Compose. The factory configures the
 * view once from the text style, and the update block parses the HTML again each time it runs. In
 * update, jsoup rewrites headings into bold runs, HtmlCleaner turns the markup into a tag tree,
 * and HtmlSpanner, with a handler table built here, converts that tree into spans. The spanned
 * text is then adjusted so links lose their underline, bold runs become black in the default
 * typeface and font-family spans stop bolding, and the result is trimmed and set on the view.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.htmlText

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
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
import com.pelnebex.casetracker.R

import java.io.IOException
import java.io.StringReader
import java.util.HashMap

import net.nightwhistler.htmlspanner.FontFamily
import net.nightwhistler.htmlspanner.HtmlSpanner
import net.nightwhistler.htmlspanner.handlers.AlignmentHandler
import net.nightwhistler.htmlspanner.handlers.BoldHandler
import net.nightwhistler.htmlspanner.handlers.CenterHandler
import net.nightwhistler.htmlspanner.handlers.FontHandler
import net.nightwhistler.htmlspanner.handlers.HeaderHandler
import net.nightwhistler.htmlspanner.handlers.ImageHandler
import net.nightwhistler.htmlspanner.handlers.ItalicHandler
import net.nightwhistler.htmlspanner.handlers.LinkHandler
import net.nightwhistler.htmlspanner.handlers.ListItemHandler
import net.nightwhistler.htmlspanner.handlers.MarginHandler
import net.nightwhistler.htmlspanner.handlers.MonoSpaceHandler
import net.nightwhistler.htmlspanner.handlers.NewLineHandler
import net.nightwhistler.htmlspanner.handlers.PreHandler
import net.nightwhistler.htmlspanner.handlers.RelativeSizeHandler
import net.nightwhistler.htmlspanner.handlers.SubScriptHandler
import net.nightwhistler.htmlspanner.handlers.SuperScriptHandler
import net.nightwhistler.htmlspanner.spans.FontFamilySpan

import org.htmlcleaner.CleanerProperties
import org.htmlcleaner.DefaultTagProvider
import org.htmlcleaner.HtmlCleaner
import org.htmlcleaner.HtmlCleanerException
import org.jsoup.helper.Validate
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser

/**
 * maximumLines defaults to one line, so callers that need wrapped multi-line text must pass a
 * larger value.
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
    // AndroidView runs factory once to create the view and runs update on recomposition, so values
    // read only in factory (textStyle, maximumLines, handleLink) stay as they were when the view
    // was created.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // Extra spacing is the line height minus the font size minus 3, floored at zero,
                // for example 20sp and 14sp give 3sp. An unspecified line height has a NaN value,
                // which passes coerceAtLeast unchanged and becomes 0 through toInt.
                val lineSpacingExtra = textStyle.lineHeight
                    .value
                    .minus(textStyle.fontSize.value)
                    .minus(3f)
                    .coerceAtLeast(0f)
                    .toInt()
                // setLineSpacing takes pixels, so the sp amount is converted with the display
                // metrics.
                val spExtra = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    lineSpacingExtra.toFloat(),
                    context.resources.displayMetrics,
                )
                // Only Center and End are mapped; every other alignment, including Justify, falls
                // back to START.
                val align = when (textStyle.textAlign) {
                    TextAlign.Center -> Gravity.CENTER
                    TextAlign.End -> Gravity.END
                    else -> Gravity.START
                }

                // The TextView textSize setter interprets the value as sp, matching the Compose
                // font size unit.
                textSize = textStyle.fontSize.value
                // The converted pixels are added to each line, and a multiplier of 1 leaves the
                // font's own line height unscaled.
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
                // handleLink is captured here at creation, so a different lambda passed on a later
                // recomposition is not used.
                movementMethod = onLinkClick(handleLink)
            }
        },
        update = { textview ->
            textview.apply {
                // The full string is parsed as a document so that headings can be found and
                // rewritten before the spanner sees them.
                val document: Document = Parser.parse(html, "")

                // Headings are replaced by bold text followed by a line break
                document.select("h1, h2, h3, h4, h5, h6").forEach { htag ->
                    val bValue = Parser.parse("<b>" + htag.html() + "<br>", "").body().children()
                    // The fragment parses to a single <b> element that holds the heading content
                    // and the trailing <br>, so index 0 is that element.
                    val node = bValue[0]
                    // Validate.notNull throws if the element or the heading's parent is missing,
                    // and replaceWith needs a parent to swap into.
                    Validate.notNull(node)
                    Validate.notNull(htag.parentNode())

                    htag.replaceWith(node)
                }
                // Only the body, with its tag, is serialized and passed on, so head content never
                // reaches the cleaner.
                val htmlDoc = document.body().outerHtml()

                val mHtmlCleaner = HtmlCleaner(
                    DefaultTagProvider.getInstance(),
                    CleanerProperties().apply {
                        // Processing instructions and declarations such as doctype are skipped
                        // instead of being kept as text.
                        isIgnoreQuestAndExclam = true
                        // Pruned tags are dropped together with their content, so scripts, styles
                        // and titles produce no visible text.
                        pruneTags = "script,style,title"
                    }
                )


                // Tags inside one `with` block share the same handler instance.
                val spanner = HtmlSpanner().apply {
                    // Assigning an empty map discards the spanner's default handlers, so only the
                    // tags registered below receive styling.
                    handlers = HashMap()
                    defaultFont = FontFamily("default", Typeface.DEFAULT)
                    serifFont = FontFamily("serif", Typeface.SERIF)
                    sansSerifFont = FontFamily("sans-serif", Typeface.SANS_SERIF)

                    with(ItalicHandler()) {
                        registerHandler("i", this)
                        registerHandler("strong", this)
                        registerHandler("cite", this)
                        registerHandler("dfn", this)
                    }

                    with(BoldHandler()) {
                        registerHandler("b", this)
                        registerHandler("em", this)
                    }

                    with(MarginHandler()) {
                        registerHandler("blockquote", this)
                        registerHandler("ul", this)
                        registerHandler("ol", this)
                    }

                    // A line break inserts exactly one newline.
                    registerHandler("br", NewLineHandler(1))

                    // Paragraphs and divs share one handler that inserts two newlines; each tag
                    // gets its own AlignmentHandler around it.
                    val paragraphHandler = NewLineHandler(2)
                    registerHandler("p", AlignmentHandler(paragraphHandler))
                    registerHandler("div", AlignmentHandler(paragraphHandler))

                    registerHandler("h1", HeaderHandler(1.5f))
                    registerHandler("h2", HeaderHandler(1.4f))
                    registerHandler("h3", HeaderHandler(1.3f))
                    registerHandler("h4", HeaderHandler(1.2f))
                    registerHandler("h5", HeaderHandler(1.1f))
                    registerHandler("h6", HeaderHandler(1.0f))

                    registerHandler("tt", MonoSpaceHandler())
                    registerHandler("pre", PreHandler())
                    registerHandler("big", RelativeSizeHandler(1.25f))
                    registerHandler("small", RelativeSizeHandler(0.8f))
                    registerHandler("sub", SubScriptHandler())
                    registerHandler("sup", SuperScriptHandler())

                    registerHandler("center", CenterHandler())
                    registerHandler("li", ListItemHandler())

                    registerHandler("a", LinkHandler())

                    registerHandler("img", ImageHandler())
                    registerHandler("font", FontHandler())
                }

                // IOException is rethrown wrapped in HtmlCleanerException, so a read failure
                // propagates out of update instead of being swallowed.
                val tagNode = try {
                    mHtmlCleaner.clean(StringReader(htmlDoc))
                } catch (e: IOException) {
                    throw HtmlCleanerException(e)
                }

                val result = SpannableStringBuilder()

                // handleContent walks the cleaned tree and appends text and spans into result.
                spanner.handleContent(result, tagNode)
                // Each link range gets an extra span that clears the underline flag at draw time,
                // while the URLSpan stays in place for clicks.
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
                // The check compares the exact style, so a BOLD_ITALIC span (3) does not match
                // BOLD (1) and keeps its original colour and typeface.
                boldSpans.forEach { span ->
                    if (span.style == Typeface.BOLD) {
                        // A black foreground is layered over the bold range, covering that range
                        // instead of the view's text colour.
                        result.setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            result.getSpanStart(span),
                            result.getSpanEnd(span),
                            0
                        )
                        // TypefaceSpan accepts a Typeface only from API 28, so older versions use
                        // LegacyTypefaceSpan.
                        result.setSpan(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                TypefaceSpan(Typeface.DEFAULT)
                            } else {
                                LegacyTypefaceSpan(Typeface.DEFAULT)
                            },
                            result.getSpanStart(span),
                            result.getSpanEnd(span),
                            0
                        )
                    }
                }

                // Font-family spans from the spanner can carry their own bold flag, which is
                // cleared here.
                val fonts = result.getSpans(0, result.length, FontFamilySpan::class.java)
                fonts.forEach { span ->
                    if (span.isBold) {
                        // The flag is changed on the existing span object, and setting it again at
                        // the same range makes the text register the change.
                        span.isBold = false
                        result.setSpan(
                            span,
                            result.getSpanStart(span),
                            result.getSpanEnd(span),
                            0
                        )
                    }
                }

                // trim keeps the spans while cutting leading and trailing whitespace, such as the
                // two newlines a final paragraph adds.
                text = result.trim()
                // Applied on every update so a changed includePadding reaches the view.
                includeFontPadding = includePadding
            }
        }
    )
}
