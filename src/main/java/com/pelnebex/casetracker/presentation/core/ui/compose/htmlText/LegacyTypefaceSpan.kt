package com.pelnebex.casetracker.presentation.core.ui.compose.htmlText

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** A span that draws its text in typeface: TypefaceSpan(Typeface) for Android before 9. */
internal class LegacyTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
