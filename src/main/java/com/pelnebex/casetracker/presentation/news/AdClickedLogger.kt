package com.pelnebex.casetracker.presentation.news

import com.pelnebex.casetracker.AnalyticsEvent
import com.pelnebex.casetracker.AppScreen

class AdClickedLogger(
    private val adUnitId: String,
) : Function1<AnalyticsEvent, Unit> {
    override operator fun invoke(event: AnalyticsEvent) {
        // Arguments are value then key, so "native" is stored under ad_type.
        event.setParam("native", "ad_type")
        event.setParam(adUnitId, "unit_id")
        event.setParam(AppScreen.NewsFragment.toString(), "screen_name")
    }
}
