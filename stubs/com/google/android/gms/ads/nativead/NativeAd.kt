// Stand-in for Google Mobile Ads' native ad (not served): the headline a template shows.
package com.google.android.gms.ads.nativead

class NativeAd(val headline: String) {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
