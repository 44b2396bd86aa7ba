// Stand-in for HtmlSpanner (not served), with the members HtmlText calls: its handlers by tag, its default,
// serif and sans-serif fonts, registerHandler and handleContent, which turns an HtmlCleaner node into spanned
// text. Own code: it walks HtmlCleaner's tag tree, appends the text with HTML's whitespace rules and lets each
// tag's handler (package handlers) span it.
package net.nightwhistler.htmlspanner

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import org.htmlcleaner.ContentNode
import org.htmlcleaner.TagNode
import org.jsoup.parser.Parser

class HtmlSpanner {
    var handlers: HashMap<String, TagNodeHandler> = HashMap()
    lateinit var defaultFont: FontFamily
    lateinit var serifFont: FontFamily
    lateinit var sansSerifFont: FontFamily

    fun registerHandler(tag: String, handler: TagNodeHandler) {
        handlers[tag] = handler
    }

    /** The family a font tag's face names; the default one for any other. */
    fun font(face: String?) = listOf(serifFont, sansSerifFont).firstOrNull { it.name == face?.trim()?.lowercase() } ?: defaultFont

    fun handleContent(out: SpannableStringBuilder, node: Any?) = add(out, node, false)

    private fun add(out: SpannableStringBuilder, node: Any?, preformatted: Boolean) {
        when (node) {
            is ContentNode -> {
                val text = Parser.unescapeEntities(node.content.toString(), false)
                if (preformatted) {
                    out.append(text)
                } else {
                    val collapsed = text.replace(WHITESPACE, " ")
                    out.append(if (out.isEmpty() || out.last().isWhitespace()) collapsed.trimStart() else collapsed)
                }
            }
            is TagNode -> {
                val handler = handlers[node.name]
                handler?.before(out)
                val start = out.length
                node.children.forEach { add(out, it, preformatted || handler?.preformatted == true) }
                handler?.handle(node, out, start, out.length, this)
            }
        }
    }

    private companion object {
        val WHITESPACE = Regex("\\s+")
    }
}

/** A font family: its name and typeface. */
class FontFamily(val name: String, val typeface: Typeface)

/** Spans the text of one tag. */
abstract class TagNodeHandler {
    /** Whether the text inside keeps its whitespace. */
    open val preformatted = false

    /** Block tags start on a new line. */
    open fun before(out: SpannableStringBuilder) {}

    abstract fun handle(node: TagNode, out: SpannableStringBuilder, start: Int, end: Int, spanner: HtmlSpanner)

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
