package com.pelnebex.casetracker.presentation.core.ui.compose.htmlText

import android.text.TextPaint
import android.text.style.UnderlineSpan

// Span placed over link spans so that links are drawn without an underline.
inline fun removeLinksUnderline(): UnderlineSpan = object : UnderlineSpan() {
    override fun updateDrawState(tp: TextPaint) {
        // Clearing the flag on the paint cancels the underline drawn by the link span beneath.
        tp.isUnderlineText = false
    }
}
