// Stand-in for HtmlSpanner's font family span (not served): text in the family's typeface, bold while d is set.
package net.nightwhistler.htmlspanner.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.work.impl.model.l_2

class FontFamilySpan(val fontFamily: l_2) : MetricAffectingSpan() {
    var d = false

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = Typeface.create(fontFamily.typeface, if (d) Typeface.BOLD else Typeface.NORMAL)
    }
}
