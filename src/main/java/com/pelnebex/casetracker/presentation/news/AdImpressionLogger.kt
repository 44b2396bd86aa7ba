/*
 * Adds the same three parameters as the click logger to an analytics event builder: the literal
 * native under ad_type, the captured ad unit id under unit_id, and NewsFragment's string form
 * under screen_name.
 */
package com.pelnebex.casetracker.presentation.news

import com.pelnebex.casetracker.AnalyticsEventBuilder
import com.pelnebex.casetracker.AppScreen

class AdImpressionLogger(
    private val adUnitId: String,
) : Function1<AnalyticsEventBuilder, Unit> {
    override operator fun invoke(event: AnalyticsEventBuilder) {
        event.param("native", "ad_type")
        event.param(adUnitId, "unit_id")
        event.param(AppScreen.NewsFragment.toString(), "screen_name")
    }
}
