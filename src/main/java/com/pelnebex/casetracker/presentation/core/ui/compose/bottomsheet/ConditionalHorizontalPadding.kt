/*
 * Pads the given modifier by 16 dp on its start and end edges and returns the chained result,
 * leaving top and bottom alone.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ConditionalHorizontalPadding : Function1<Modifier, Modifier> {
    override fun invoke(conditional: Modifier): Modifier {
        return conditional.padding(horizontal = 16.dp)
    }
}
