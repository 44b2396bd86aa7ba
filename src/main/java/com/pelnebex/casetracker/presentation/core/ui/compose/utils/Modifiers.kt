package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp

/** A click that shows no ripple. */
@Suppress("UNCHECKED_CAST")
fun Modifier.noRippleClickable(interactionSource: MutableInteractionSource, onClick: () -> Unit) =
    composed(factory = NoRippleClickableModifier(interactionSource, onClick) as @Composable Modifier.() -> Modifier)

/** onGloballyPositioned that calls back at most times times. */
@Suppress("UNCHECKED_CAST")
fun Modifier.onGloballyPositionedAtMost(times: Int, onGloballyPositioned: (LayoutCoordinates) -> Unit) =
    composed(factory = OnGloballyPositionedModifier(times, onGloballyPositioned) as @Composable Modifier.() -> Modifier)

/** A shadow of color behind the content, blurred by blurRadius and shifted by offsetX and offsetY. */
fun Modifier.coloredShadow(color: Color, blurRadius: Dp, offsetX: Dp, offsetY: Dp) =
    drawBehind(ShadowDrawBehind(blurRadius.value, color.value.toLong(), offsetX.value, offsetY.value))
