// Stand-in for HtmlSpanner's tag handlers (not served), under their R8 names: b_2 the merged no-argument
// handlers by id, c_2 header (id 0) and relative size (id 1), d_2 new lines, a_2 alignment around another
// handler, e preformatted text. Own code; images are not loaded.
package ae

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import androidx.work.impl.model.i_2
import androidx.work.impl.model.l_2
import net.nightwhistler.htmlspanner.spans.FontFamilySpan
import org.htmlcleaner.TagNode

abstract class TagNodeHandler {
    /** Whether the text inside keeps its whitespace. */
    open val preformatted = false

    /** Block tags start on a new line. */
    open fun before(out: SpannableStringBuilder) {}

    abstract fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: i_2)

    protected fun SpannableStringBuilder.span(span: Any?, start: Int, end: Int) {
        if (span != null && start < end) setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Ends the text with count line breaks (none on empty text), dropping the spaces before them. */
    protected fun SpannableStringBuilder.endLines(count: Int, always: Boolean = false) {
        while (isNotEmpty() && last() == ' ') delete(length - 1, length)
        if (always) append('\n')
        while (isNotEmpty() && (length < count || (1..count).any { this[length - it] != '\n' })) append('\n')
    }
}

/** 0 bold, 1 centre, 2 font, 3 image, 4 italic, 5 link, 6 list item, 7 margin, 8 monospace, 9 subscript, 10 superscript. */
class b_2(private val id: Int) : TagNodeHandler() {
    private val block get() = id == 1 || id == 6 || id == 7

    override fun before(out: SpannableStringBuilder) {
        if (block) out.endLines(1)
    }

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: i_2) {
        when (id) {
            0 -> out.span(StyleSpan(Typeface.BOLD), start, end)
            1 -> out.span(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), start, end)
            2 -> out.span(FontFamilySpan(spanner.font(node.getAttributeByName("face"))), start, end)
            4 -> out.span(StyleSpan(Typeface.ITALIC), start, end)
            5 -> out.span(node.getAttributeByName("href")?.let(::URLSpan), start, end)
            6 -> out.span(BulletSpan(), start, end)
            7 -> out.span(LeadingMarginSpan.Standard(MARGIN), start, end)
            8 -> out.span(FontFamilySpan(l_2("monospace", 0, Typeface.MONOSPACE, false)), start, end)
            9 -> out.span(SubscriptSpan(), start, end)
            10 -> out.span(SuperscriptSpan(), start, end)
        }
        if (block) out.endLines(1)
    }

    private companion object {
        const val MARGIN = 30
    }
}

/** id 0: a header (bold, its size, a paragraph of its own); id 1: text at a relative size. */
class c_2(private val size: Float, private val id: Int) : TagNodeHandler() {
    override fun before(out: SpannableStringBuilder) {
        if (id == 0) out.endLines(2)
    }

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: i_2) {
        out.span(RelativeSizeSpan(size), start, end)
        if (id == 0) {
            out.span(FontFamilySpan(spanner.d).apply { d = true }, start, end)
            out.endLines(2)
        }
    }
}

/** A line break (br, 1) or a paragraph (2): a new line before, a blank line after. */
class d_2(private val lines: Int) : TagNodeHandler() {
    override fun before(out: SpannableStringBuilder) {
        if (lines > 1) out.endLines(1)
    }

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: i_2) =
        out.endLines(lines, always = lines == 1)
}

/** Aligns what the wrapped handler spans by the tag's align attribute or text-align style. */
class a_2(private val wrapped: TagNodeHandler) : TagNodeHandler() {
    override fun before(out: SpannableStringBuilder) = wrapped.before(out)

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: i_2) {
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
class e : TagNodeHandler() {
    override val preformatted = true

    override fun before(out: SpannableStringBuilder) = out.endLines(1)

    override fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: i_2) {
        out.span(TypefaceSpan("monospace"), start, end)
        out.endLines(1)
    }
}
