package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec

/**
 * [KeyframesSpec] configuration of a single ball's pulse: it grows from 0 to 1 and back
 * to 0, then rests until the end of the cycle.
 */
internal class DiameterKeyframes(
  private val duration: Int,
  private val delay: Int,
  private val animationDuration: Int,
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
  override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Float>) {
    with(keyframesSpecConfig) {
      this.durationMillis = duration
      // The ball grows over the first half of animationDuration and shrinks over the second. The 0
      // at duration keeps it at rest until the shared cycle ends.
      0f at delay with FastOutSlowInEasing
      1f at (delay + animationDuration / 2) with FastOutSlowInEasing
      0f at (delay + animationDuration)
      0f at duration
    }
  }
}
