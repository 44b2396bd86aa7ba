/*
 * Builds the view for an ironSource banner. It inflates a root layout and asks the AdManager
 * singleton to load a SMART-size banner for the add-case wizard screen into the banner container.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.pelnebex.casetracker.AppScreen
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.ads.AdManager

internal class IronsourceBannerViewFactory(
    private val activity: Activity?,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val root = View.inflate(context, R.layout.ads_root, null)
        val bannerContainer = root.findViewById<FrameLayout>(R.id.banner_container)
        // When no activity is given, no banner is requested and the empty container is returned.
        activity?.let {
            AdManager.instance()
                .loadBanner(it, bannerContainer, AppScreen.AddCaseWizardFragment, ISBannerSize.SMART)
        }
        return root
    }
}
