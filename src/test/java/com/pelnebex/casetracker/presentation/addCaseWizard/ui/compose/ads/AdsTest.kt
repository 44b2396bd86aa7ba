/*
 * Checks the ad section of the add-case wizard under Robolectric, with one activity built and
 * idled for each test instance. Each test reads the native template and the banner layout from the
 * activity's view tree. The native loader is taken from the last entry of AdLoader.requests, so it
 * must be read after setup and before anything else files a request. Delivering an ad, firing the
 * loader's listener and then failing a load change the template's text, the analytics events and
 * the template's visibility, in that order.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import analytics.AnalyticsBackend
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.find
import com.pelnebex.casetracker.presentation.addCaseWizard.AddCaseWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val wizard = Robolectric.buildActivity(AddCaseWizardActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * The first entry of the ad unit array is the unit the wizard must request and must report in
     * its analytics parameters.
     */
    private val wizardUnit = wizard.resources.getStringArray(R.array.ad_unit_ids)[0]

    @Test
    fun wizardShowsTheAdSectionAndAsksForItsUnit() {
        val template = wizard.window.decorView.find<TemplateView>()!!
        assertEquals(View.VISIBLE, template.visibility)
        // Before any ad arrives, the template's text view is empty.
        assertEquals("", template.find<TextView>()!!.text.toString())
        assertEquals(wizardUnit, AdLoader.requests.last().adUnitId)
        val banner = wizard.window.decorView.find<IronSourceBannerLayout>()!!
        assertEquals("AddCaseWizardFragment", banner.placementName)
    }

    @Test
    fun nativeAdShowsAndLogsItsImpressionAndClick() {
        val template = wizard.window.decorView.find<TemplateView>()!!
        val loader = AdLoader.requests.last()
        loader.deliver(NativeAd("Immigration lawyers near you"))
        assertEquals("Immigration lawyers near you", template.find<TextView>()!!.text.toString())
        // Events logged during setup and ad delivery are cleared, so only the impression and the
        // click are compared.
        AnalyticsBackend.events.clear()
        loader.listener!!.onAdImpression()
        loader.listener!!.onAdClicked()
        val params = mapOf("ad_type" to "native", "unit_id" to wizardUnit, "screen_name" to "AddCaseWizardFragment")
        // Each bundle is flattened to a key-to-string map so the events compare as plain data, in
        // the order they were logged.
        assertEquals(listOf("ad_impression" to params, "ad_click" to params),
            AnalyticsBackend.events.map { (name, bundle) -> name to bundle.keySet().associateWith { bundle.getString(it) } })
        // A load failure after an ad was already shown still hides the whole template.
        loader.fail(LoadAdError(3, "No fill"))
        assertEquals(View.GONE, template.visibility)
    }

    @Test
    fun bannerFactoryLoadsOnlyWithAnActivity() {
        // The factory is built with the activity and then called with a context; the returned
        // layout holds a banner_container that gets the banner as its first child.
        val withActivity = IronsourceBannerViewFactory(wizard)(wizard).findViewById<FrameLayout>(R.id.banner_container)
        assertEquals("AddCaseWizardFragment", (withActivity.getChildAt(0) as IronSourceBannerLayout).placementName)
        // With no activity, the factory still returns the layout, but its container stays empty.
        assertEquals(0, IronsourceBannerViewFactory(null)(wizard).findViewById<FrameLayout>(R.id.banner_container).childCount)
    }
}
