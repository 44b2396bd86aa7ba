/*
 * Wraps composable content so that it runs with the ripple configuration taken from NoRippleTheme,
 * supplied through CompositionLocalProvider.
 */
package com.pelnebex.casetracker.theme

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

class AddCaseWizardThemeContent(private val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the composer can skip this unchanged call, content is never invoked.
        if ((changed and 0x0000000b) == 0x00000002 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // content is cast to a @Composable lambda so CompositionLocalProvider can run it as
            // its body with the no-ripple configuration in scope.
            composer.compose { CompositionLocalProvider(LocalRippleConfiguration provides NoRippleTheme.configuration, content as @Composable () -> Unit) }
        }
    }
}
