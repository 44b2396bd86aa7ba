// Stand-in for Google's native ad template view (not served): shows the headline of the ad it is given.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val headline = TextView(context).also(::addView)

    fun setNativeAd(ad: NativeAd) {
        headline.text = ad.headline
    }
}
