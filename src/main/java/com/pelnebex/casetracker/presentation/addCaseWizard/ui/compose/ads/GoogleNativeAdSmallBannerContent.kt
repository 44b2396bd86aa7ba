/*
 * Function object that renders GoogleNativeAdSmallBanner with the stored modifier and default
 * flags, using the Composer it is given.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class GoogleNativeAdSmallBannerContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, unused: Int) {
        GoogleNativeAdSmallBanner(
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags,
        )
    }
}
