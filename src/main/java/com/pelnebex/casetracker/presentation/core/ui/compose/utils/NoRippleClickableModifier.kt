package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.foundation.interaction.m_2
import androidx.compose.runtime.i_2
import androidx.compose.ui.o_2

/**
 * Builds a clickable on the incoming modifier with a null indication, so no ripple shows. The
 * caller's interactionSource is passed through unchanged.
 */
class NoRippleClickableModifier(
    private val interactionSource: m_2,
    private val onClick: () -> Unit
) : (o_2, i_2, Int) -> o_2 {
    override fun invoke(
        modifier: o_2,
        composer: i_2,
        int: Int
    ): o_2 = (composer as androidx.compose.runtime.m_2).run {
        V(268541663)
        // No indication, so no ripple is drawn on click
        val mod = androidx.compose.foundation.i_2.e(
            modifier = modifier,
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickableAction(onClick = onClick)
        )
        t(false)
        mod
    }
}
