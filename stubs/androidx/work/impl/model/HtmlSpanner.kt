// Stand-in for HtmlSpanner (not served), under the R8 names HtmlText calls: i_2 is the spanner (c its
// handlers by tag, d/f/g its default, serif and sans-serif fonts, t registers a handler, l turns an
// HtmlCleaner node into spanned text) and l_2 a font family. Own code: it walks HtmlCleaner's tag tree,
// appends the text with HTML's whitespace rules and lets each tag's handler (package ae) span it.
package androidx.work.impl.model

import ae.TagNodeHandler
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import org.htmlcleaner.ContentNode
import org.htmlcleaner.TagNode
import org.jsoup.parser.Parser

/** classId is R8's merge id. */
class i_2(classId: Int) {
    var c: HashMap<String, TagNodeHandler> = HashMap()
    lateinit var d: l_2
    lateinit var f: l_2
    lateinit var g: l_2

    fun t(tag: String, handler: TagNodeHandler) {
        c[tag] = handler
    }

    /** The family a font tag's face names; the default one for any other. */
    fun font(face: String?) = listOf(f, g).firstOrNull { it.name == face?.trim()?.lowercase() } ?: d

    fun l(out: SpannableStringBuilder, node: Any?) = add(out, node, false)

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
                val handler = c[node.name]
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

/** A font family; classId and the last argument are R8's merge id and a merged sibling's filler. */
class l_2(val name: String, classId: Int, val typeface: Typeface, filler: Boolean)
