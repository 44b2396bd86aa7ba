// Stand-in for HtmlSpanner's font family span (not served): text in the family's typeface, bold while isBold is set.
package net.nightwhistler.htmlspanner.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import net.nightwhistler.htmlspanner.FontFamily

class FontFamilySpan(val fontFamily: FontFamily) : MetricAffectingSpan() {
    var isBold = false

    override fun updateDrawState(paint: TextPaint) = updateMeasureState(paint)

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = Typeface.create(fontFamily.typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }
}
