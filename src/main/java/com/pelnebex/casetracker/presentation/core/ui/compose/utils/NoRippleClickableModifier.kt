/*
 * Adds a click handler with no visual indication to the given modifier, inside its own replaceable
 * group, using the interaction source passed in.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(
    private val interactionSource: MutableInteractionSource,
    private val onClick: () -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier = composer.run {
        // The start and end group calls must pair around the clickable call, so mod is built
        // inside the group and returned after it closes.
        startReplaceableGroup(268541663)
        // No indication, so no ripple is drawn on click
        val mod = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickableAction(onClick = onClick)
        )
        endReplaceableGroup()
        mod
    }
}
