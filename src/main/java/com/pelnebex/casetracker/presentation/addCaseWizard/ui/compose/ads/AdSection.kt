/*
 * Puts the wizard's two ads in a full-width column: a native ad above the network banner, each an
 * AndroidView made by its factory. The banner's factory gets the Activity found by unwrapping the
 * Compose context.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

// The wizard's ads in compiled form, each registering its restart class.

/** The native ad above the network's banner. */
fun AddCaseWizardAdSection(composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(0x41645365)
    c.compose {
        Column(Modifier.fillMaxWidth()) {
            GoogleNativeAdSmallBanner(Modifier.fillMaxWidth(), currentComposer, 0, 0)
            IronsourceBanner(Modifier.fillMaxWidth(), currentComposer, 0, 0)
        }
    }
    c.endRestartGroup()?.updateScope(AddCaseWizardAdSectionContent(changed))
}

/** The small native ad, made by [GoogleNativeAdViewFactory]. */
fun GoogleNativeAdSmallBanner(modifier: Modifier, composer: Composer?, changed: Int, defaultFlags: Int) {
    val c = composer!!.startRestartGroup(0x476e6162)
    // Default bit 1 replaces the caller's modifier with the empty Modifier.
    c.compose { AndroidView(GoogleNativeAdViewFactory, if (defaultFlags and 1 != 0) Modifier else modifier) }
    c.endRestartGroup()?.updateScope(GoogleNativeAdSmallBannerContent(modifier, changed, defaultFlags))
}

/** The ad network's banner for the current activity, made by [IronsourceBannerViewFactory]. */
fun IronsourceBanner(modifier: Modifier, composer: Composer?, changed: Int, defaultFlags: Int) {
    val c = composer!!.startRestartGroup(0x49726f6e)
    c.compose {
        // The activity is looked up on each composition and is null when the context chain holds
        // none.
        AndroidView(IronsourceBannerViewFactory(LocalContext.current.activity()), if (defaultFlags and 1 != 0) Modifier else modifier)
    }
    c.endRestartGroup()?.updateScope(IronsourceBannerContent(modifier, changed, defaultFlags))
}

/**
 * Follows baseContext links until it reaches an Activity; it returns null at a context that is
 * neither an Activity nor a ContextWrapper, such as the base context under the application.
 */
private tailrec fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
