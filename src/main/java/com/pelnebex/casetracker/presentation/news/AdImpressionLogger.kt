package com.pelnebex.casetracker.presentation.news

import com.pelnebex.casetracker.AnalyticsEvent
import com.pelnebex.casetracker.AppScreen

class AdImpressionLogger(
    private val adUnitId: String,
) : Function1<AnalyticsEvent, Unit> {
    /**
     * Writes the same three keys as AdClickedLogger, with the same fixed ad type and screen.
     */
    override operator fun invoke(event: AnalyticsEvent) {
        event.setParam("native", "ad_type")
        event.setParam(adUnitId, "unit_id")
        event.setParam(AppScreen.NewsFragment.toString(), "screen_name")
    }
}
