/*
 * Returns a draw lambda that turns animated fractions into a row of circles, one per fraction.
 * Each circle is centred in a slot as wide as the largest ball, so with max 12dp and spacing 4dp
 * the centres sit at 6, 22 and 38dp.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp

/**
 * [DrawScope] lambda of the pulsing animation, passed to [BaseProgressIndicator] as
 * a parameter.
 */
internal fun PulsingIndicatorDrawScope(
  maxBallDiameter: Dp,
  diameters: ArrayList<Float>,
  spacing: Dp,
  color: Color,
  minBallDiameter: Dp,
): DrawScope.() -> Unit = {
  val maxBallDiameterPx = maxBallDiameter.toPx()
  val diametersPx = diameters.map {
    // A fraction of 0 gives minBallDiameter and 1 gives the maximum.
    lerp(minBallDiameter, maxBallDiameter, it).toPx()
  }
  val spacingPx = spacing.toPx()
  diametersPx.forEachIndexed { index, ballDiameter ->
    drawCircle(
      color = color,
      radius = ballDiameter.toFloat() / 2f,
      center = Offset(
        maxBallDiameterPx / 2f + (maxBallDiameterPx + spacingPx) * index,
        size.height / 2f,
      ),
    )
  }
}
