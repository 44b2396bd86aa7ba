/*
 * Fills an analytics event for a native ad click with ad type "native", the given ad unit ID and
 * the search screen name.
 */
package com.pelnebex.casetracker.presentation.search

import com.pelnebex.casetracker.AnalyticsEventBuilder
import com.pelnebex.casetracker.AppScreen

class NativeAdClickEvent(private val adUnitID: String) : (AnalyticsEventBuilder) -> Unit {
    override fun invoke(params: AnalyticsEventBuilder) {
        params.param("native", "ad_type")
        params.param(adUnitID, "unit_id")
        params.param(AppScreen.SearchFragment.toString(), "screen_name")
    }
}
