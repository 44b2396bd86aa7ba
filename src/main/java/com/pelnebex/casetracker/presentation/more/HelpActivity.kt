/*
 * Shows the help screen inside AppTheme and turns each card into an implicit intent. The two
 * websites open with ACTION_VIEW, the two numbers go to the dialer with ACTION_DIAL, and back
 * finishes the activity.
 */
package com.pelnebex.casetracker.presentation.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.more.ui.compose.HelpScreen
import com.pelnebex.casetracker.theme.AppTheme

/** Hosts [HelpScreen]: the cards open the two websites and dial the two numbers; back closes it. */
class HelpActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(androidx.compose.runtime.currentComposer, 0) { composer, _ ->
                HelpScreen(
                    visitCaseTrackerWebsite = { start(Intent.ACTION_VIEW, R.string.case_tracker_website, "") },
                    visitUscisWebsite = { start(Intent.ACTION_VIEW, R.string.uscis_website, "") },
                    callInsideUs = { start(Intent.ACTION_DIAL, R.string.uscis_phone_inside_us, "tel:") },
                    callOutsideUs = { start(Intent.ACTION_DIAL, R.string.uscis_phone_outside_us, "tel:") },
                    onBack = ::finish,
                    composer = composer,
                    changed = 0,
                    default = 0,
                )
            }
        }
    }

    /**
     * The address comes from a string resource with scheme put in front. Websites pass an empty
     * scheme, so their resource must already hold a full address; phone resources are bare numbers
     * that become tel: URIs.
     */
    private fun start(action: String, address: Int, scheme: String) =
        startActivity(Intent(action, Uri.parse(scheme + getString(address))))
}
