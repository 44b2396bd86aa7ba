package com.pelnebex.casetracker.ads

import android.app.Activity
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.pelnebex.casetracker.AppScreen

/** The app's banners: one from the ad network per screen, its placement named after the screen. */
class AdManager private constructor() {
    fun loadBanner(activity: Activity, container: FrameLayout, screen: AppScreen, size: ISBannerSize) {
        val banner = IronSource.createBanner(activity, size)
        container.addView(banner)
        IronSource.loadBanner(banner, screen.toString())
    }

    companion object {
        private val instance = AdManager()

        fun instance() = instance
    }
}
