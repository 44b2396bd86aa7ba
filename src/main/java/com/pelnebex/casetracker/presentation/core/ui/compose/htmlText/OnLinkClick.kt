/*
 * Maps a touch on a TextView to a character offset in its layout, looks for a URLSpan at that
 * offset, and consumes the touch only when one is found.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.htmlText

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/** Link taps call handleLink with the tapped link's address instead of opening it; other taps do nothing. */
internal fun onLinkClick(handleLink: (String) -> Unit) = object : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout ?: return false
        // Touch coordinates are relative to the view, so removing the padding and adding the
        // scroll gives coordinates in the text layout.
        val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
        val x = event.x - widget.totalPaddingLeft + widget.scrollX
        val offset = layout.getOffsetForHorizontal(line, x)
        // getOffsetForHorizontal returns the line's last offset for a tap past its end. The x
        // check keeps blank space after a link that ends a line from counting as a tap on it.
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            ?.takeIf { x <= layout.getLineRight(line) } ?: return false
        // Down and move events on a link also return true, so the view keeps the gesture until the
        // up event arrives.
        if (event.action == MotionEvent.ACTION_UP) handleLink(link.url)
        return true
    }
}
