/*
 * Fills an analytics event builder for a native ad impression with the same three params as the
 * click logger: "native", the constructor's ad unit ID, and the MyCasesFragment screen name.
 */
package com.pelnebex.casetracker.presentation.cases

import com.pelnebex.casetracker.AppScreen
import com.pelnebex.casetracker.AnalyticsEventBuilder

internal class AdImpressionEventLogger(private val adUnitID: String) :
    Function1<AnalyticsEventBuilder, Unit> {
    override fun invoke(logEvent: AnalyticsEventBuilder) {
        logEvent.param("native", "ad_type")
        logEvent.param(adUnitID, "unit_id")
        logEvent.param(
            AppScreen.MyCasesFragment.toString(),
            "screen_name"
        )
    }
}
