/*
 * Builds the Android view for a native ad on the add-case wizard screen. It inflates a layout
 * holding a TemplateView and starts an ad load for this screen's unit id. It returns the layout
 * right away, and the ad reaches the template later through the load callback. TemplateAdListener
 * receives the same template and unit id.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import android.content.Context
import android.view.View
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.pelnebex.casetracker.AppScreen
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.data.AdUnitIds

internal object GoogleNativeAdViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        val root = View.inflate(context, R.layout.ad_template_up_to_4_images, null)
        val template = root.findViewById<TemplateView>(R.id.my_template)
        // The same unit id is used for the load request and the listener.
        val adUnitId = AdUnitIds.getAdUnitId(AppScreen.AddCaseWizardFragment)
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad: NativeAd ->
                template.setNativeAd(ad)
            }
            .withAdListener(
                TemplateAdListener(
                    template = template,
                    adUnitId = adUnitId,
                ),
            )
            .build().also {
                // The load runs asynchronously, so the returned view can show an empty template
                // until an ad arrives.
                it.loadAd(AdManagerAdRequest.Builder().build())
            }
        return root
    }
}
