/*
 * Pulses a row of balls one after another on a shared infinite transition and draws them through
 * BaseProgressIndicator. Every ball's keyframes use the same cycle length, so the staggered start
 * offsets repeat unchanged on each cycle.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun PulsingIndicator(
  modifier: Modifier = Modifier,
  color: Color,
  animationDuration: Int,
  animationDelay: Int,
  startDelay: Int,
  ballCount: Int,
  maxBallDiameter: Dp,
  minBallDiameter: Dp,
  spacing: Dp,
) {
  val transition = rememberInfiniteTransition()
  // One cycle lasts until the last ball has finished its pulse.
  val duration = startDelay + animationDelay * (ballCount - 1) + animationDuration
  // Reading each delegated value here subscribes composition to it, so every animation frame
  // recomposes and rebuilds this list with current fractions.
  val diameters = ArrayList<Float>().apply {
    for (index in 0 until ballCount) {
      // The ball at a given index starts its pulse startDelay plus index times animationDelay into
      // each cycle.
      val diameter by transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
          animation = keyframes(
            DiameterKeyframes(
              duration = duration,
              delay = startDelay + animationDelay * index,
              animationDuration = animationDuration,
            ),
          ),
        ),
      )
      add(diameter)
    }
  }
  // The width leaves room for every ball at full size: 3 balls of 12dp with 4dp spacing give 44dp.
  BaseProgressIndicator(
    modifier = modifier,
    width = maxBallDiameter * ballCount + spacing * (ballCount - 1),
    height = maxBallDiameter,
    onDraw = PulsingIndicatorDrawScope(
      maxBallDiameter = maxBallDiameter,
      diameters = diameters,
      spacing = spacing,
      color = color,
      minBallDiameter = minBallDiameter,
    ),
  )
}
