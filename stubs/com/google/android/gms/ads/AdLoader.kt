// Stand-in for Google Mobile Ads (not served): the native ad loader, request, listener and error the app
// calls. A load only records its request in [AdLoader.requests]; nothing arrives unless a test's own call
// (deliver, fail, impression, click) acts as the ad network.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(val adUnitId: String, private val onLoaded: NativeAd.OnNativeAdLoadedListener?, val listener: AdListener?) {
    fun loadAd(request: AdManagerAdRequest) {
        requests += this
    }

    fun deliver(ad: NativeAd) {
        onLoaded?.onNativeAdLoaded(ad)
        listener?.onAdLoaded()
    }

    fun fail(error: LoadAdError) = listener?.onAdFailedToLoad(error)

    class Builder(context: Context, private val adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = apply { this.onLoaded = onLoaded }

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun build() = AdLoader(adUnitId, onLoaded, listener)
    }

    companion object {
        /** Every loader whose load was asked for, oldest first. */
        val requests = mutableListOf<AdLoader>()
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdImpression() {}

    open fun onAdClicked() {}
}

class LoadAdError(val code: Int, val message: String)
