/*
 * Adds three parameters to an analytics event for a native ad impression: the ad type "native",
 * the stored unit id, and the wizard screen's name as text.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import com.pelnebex.casetracker.AnalyticsEventBuilder
import com.pelnebex.casetracker.AppScreen

internal class TemplateAdImpressionLogger(
    private val adUnitId: String,
) : (AnalyticsEventBuilder) -> Unit {
    override fun invoke(logEvent: AnalyticsEventBuilder) {
        logEvent.param("native", "ad_type")
        logEvent.param(adUnitId, "unit_id")
        logEvent.param(AppScreen.AddCaseWizardFragment.toString(), "screen_name")
    }
}
