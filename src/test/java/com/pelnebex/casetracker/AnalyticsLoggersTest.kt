/*
 * Checks each analytics logger by applying it to a fresh AnalyticsEventBuilder. The builder's
 * params, read as a string map, are then compared with the expected keys and values.
 */
package com.pelnebex.casetracker

import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads.TemplateAdClickLogger
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads.TemplateAdImpressionLogger
import com.pelnebex.casetracker.presentation.cases.AdClickedEventLogger
import com.pelnebex.casetracker.presentation.cases.AdImpressionEventLogger
import com.pelnebex.casetracker.presentation.news.AdClickedLogger
import com.pelnebex.casetracker.presentation.news.AdImpressionLogger
import com.pelnebex.casetracker.presentation.news.LinkTappedLogger
import com.pelnebex.casetracker.presentation.search.NativeAdClickEvent
import com.pelnebex.casetracker.presentation.search.NativeAdImpressionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggersTest {
    /**
     * Bundle.getString gives null for a value that is not a String, so a logger that writes a
     * number under the right key still fails the comparison.
     */
    private fun params(logger: (AnalyticsEventBuilder) -> Unit) =
        AnalyticsEventBuilder().also(logger).params.let { b -> b.keySet().associateWith { b.getString(it) } }

    /**
     * Every ad event expects these same three keys; screen_name is the AppScreen constant's name.
     */
    private fun ad(screen: AppScreen) = mapOf("ad_type" to "native", "unit_id" to "unit-7", "screen_name" to screen.name)

    @Test
    fun eachLoggerFillsItsKeysThroughEveryBuilderName() {
        // Impression and click loggers come in pairs for each screen. assertEquals on maps fails
        // on any extra or missing key, not only on a wrong value.
        assertEquals(ad(AppScreen.AddCaseWizardFragment), params(TemplateAdImpressionLogger("unit-7")))
        assertEquals(ad(AppScreen.AddCaseWizardFragment), params(TemplateAdClickLogger("unit-7")))
        assertEquals(ad(AppScreen.MyCasesFragment), params(AdImpressionEventLogger("unit-7")))
        assertEquals(ad(AppScreen.MyCasesFragment), params(AdClickedEventLogger("unit-7")))
        assertEquals(ad(AppScreen.NewsFragment), params(AdImpressionLogger("unit-7")))
        assertEquals(ad(AppScreen.NewsFragment), params(AdClickedLogger("unit-7")))
        // The link logger carries only linkTapped with the address, and no ad keys.
        assertEquals(mapOf("linkTapped" to "https://www.uscis.gov"), params(LinkTappedLogger("https://www.uscis.gov")))
        assertEquals(ad(AppScreen.SearchFragment), params(NativeAdImpressionEvent("unit-7")))
        assertEquals(ad(AppScreen.SearchFragment), params(NativeAdClickEvent("unit-7")))
    }
}
