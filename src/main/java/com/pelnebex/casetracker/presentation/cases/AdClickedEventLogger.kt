package com.pelnebex.casetracker.presentation.cases

import com.pelnebex.casetracker.AppScreen
import com.pelnebex.casetracker.EventBundleBuilder

/**
 * Tags a native ad click with its unit id; the screen name is always MyCasesFragment, whichever
 * screen shows it.
 */
internal class AdClickedEventLogger(private val adUnitID: String) :
    Function1<EventBundleBuilder, Unit> {
    override fun invoke(logEvent: EventBundleBuilder) {
        logEvent.addParam("native", "ad_type")
        logEvent.addParam(adUnitID, "unit_id")
        logEvent.addParam(
            AppScreen.MyCasesFragment.toString(),
            "screen_name"
        )
    }
}
