package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import android.view.View
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.pelnebex.casetracker.logEvent

/** The wizard's native ad: logs its impressions and clicks, and hides the template when no ad loads. */
internal class TemplateAdListener(private val template: TemplateView, private val adUnitId: String) : AdListener() {
    override fun onAdImpression() = logEvent("ad_impression", TemplateAdImpressionLogger(adUnitId))

    override fun onAdClicked() = logEvent("ad_click", TemplateAdClickLogger(adUnitId))

    override fun onAdFailedToLoad(error: LoadAdError) {
        template.visibility = View.GONE
    }
}
