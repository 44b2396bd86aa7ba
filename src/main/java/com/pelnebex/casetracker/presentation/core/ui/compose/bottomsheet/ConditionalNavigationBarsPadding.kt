/*
 * Adds the navigation-bar inset as padding to the given modifier and returns the chained result,
 * keeping content clear of the system navigation bar.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

internal object ConditionalNavigationBarsPadding : Function1<Modifier, Modifier> {
    override fun invoke(conditional: Modifier): Modifier {
        return conditional.navigationBarsPadding()
    }
}
