// Stand-in for HtmlSpanner's tag handlers (not served). Own code; images are not loaded.
package net.nightwhistler.htmlspanner.handlers

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import net.nightwhistler.htmlspanner.FontFamily
import net.nightwhistler.htmlspanner.HtmlSpanner
import net.nightwhistler.htmlspanner.TagNodeHandler
import net.nightwhistler.htmlspanner.spans.FontFamilySpan
import org.htmlcleaner.TagNode

/** Puts the span that spanOf makes over a tag's text; a block tag is a line of its own. */
open class SpanHandler(private val block: Boolean, private val spanOf: (TagNode, HtmlSpanner) -> Any?) : TagNodeHandler() {
    override fun before(out: SpannableStringBuilder) {
        if (block) out.endLines(1)
    }

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: HtmlSpanner) {
        out.span(spanOf(node, spanner), start, end)
        if (block) out.endLines(1)
    }
}

class BoldHandler : SpanHandler(false, { _, _ -> StyleSpan(Typeface.BOLD) })

class CenterHandler : SpanHandler(true, { _, _ -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER) })

class FontHandler : SpanHandler(false, { node, spanner -> FontFamilySpan(spanner.font(node.getAttributeByName("face"))) })

class ImageHandler : SpanHandler(false, { _, _ -> null })

class ItalicHandler : SpanHandler(false, { _, _ -> StyleSpan(Typeface.ITALIC) })

class LinkHandler : SpanHandler(false, { node, _ -> node.getAttributeByName("href")?.let(::URLSpan) })

class ListItemHandler : SpanHandler(true, { _, _ -> BulletSpan() })

class MarginHandler : SpanHandler(true, { _, _ -> LeadingMarginSpan.Standard(MARGIN) })

class MonoSpaceHandler : SpanHandler(false, { _, _ -> FontFamilySpan(FontFamily("monospace", Typeface.MONOSPACE)) })

class SubScriptHandler : SpanHandler(false, { _, _ -> SubscriptSpan() })

class SuperScriptHandler : SpanHandler(false, { _, _ -> SuperscriptSpan() })

private const val MARGIN = 30

/** A header: bold, its size, a paragraph of its own. */
class HeaderHandler(private val size: Float) : TagNodeHandler() {
    override fun before(out: SpannableStringBuilder) = out.endLines(2)

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: HtmlSpanner) {
        out.span(RelativeSizeSpan(size), start, end)
        out.span(FontFamilySpan(spanner.defaultFont).apply { isBold = true }, start, end)
        out.endLines(2)
    }
}

/** Text at a relative size. */
class RelativeSizeHandler(private val size: Float) : TagNodeHandler() {
    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: HtmlSpanner) =
        out.span(RelativeSizeSpan(size), start, end)
}

/** A line break (br, 1) or a paragraph (2): a new line before, a blank line after. */
class NewLineHandler(private val lines: Int) : TagNodeHandler() {
    override fun before(out: SpannableStringBuilder) {
        if (lines > 1) out.endLines(1)
    }

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: HtmlSpanner) =
        out.endLines(lines, always = lines == 1)
}

/** Aligns what the wrapped handler spans by the tag's align attribute or text-align style. */
class AlignmentHandler(private val wrapped: TagNodeHandler) : TagNodeHandler() {
    override fun before(out: SpannableStringBuilder) = wrapped.before(out)

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: HtmlSpanner) {
        val align = node.getAttributeByName("align")
            ?: node.getAttributeByName("style")?.substringAfter("text-align:", "")?.substringBefore(';')?.trim()
        val alignment = when (align) {
            "center" -> Layout.Alignment.ALIGN_CENTER
            "right" -> Layout.Alignment.ALIGN_OPPOSITE
            else -> null
        }
        out.span(alignment?.let(AlignmentSpan::Standard), start, end)
        wrapped.handle(node, out, start, end, spanner)
    }
}

/** Preformatted text: whitespace kept, in a monospace font, a block of its own. */
class PreHandler : TagNodeHandler() {
    override val preformatted = true

    override fun before(out: SpannableStringBuilder) = out.endLines(1)

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: HtmlSpanner) {
        out.span(TypefaceSpan("monospace"), start, end)
        out.endLines(1)
    }
}
