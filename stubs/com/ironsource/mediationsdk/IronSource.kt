// Stand-in for the ironSource ad network's SDK (not served): a banner is an empty view that records the
// placement it was asked to load; nothing is fetched.
package com.ironsource.mediationsdk

import android.app.Activity
import android.widget.FrameLayout

class ISBannerSize private constructor(val description: String) {
    companion object {
        val SMART = ISBannerSize("SMART")
    }
}

class IronSourceBannerLayout(activity: Activity, val size: ISBannerSize) : FrameLayout(activity) {
    /** The placement of the last load asked for; null before any. */
    var placementName: String? = null
        internal set
}

object IronSource {
    fun createBanner(activity: Activity, size: ISBannerSize) = IronSourceBannerLayout(activity, size)

    fun loadBanner(banner: IronSourceBannerLayout, placementName: String) {
        banner.placementName = placementName
    }
}
