/*
 * Builds a keyframes spec for a Float that climbs from 0 to 1 in two steps, pausing at 0.5.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

/**
 * [KeyframesSpec] configuration rising from 0 to 1 in two steps, holding at 0.5 in between.
 */
internal class Fraction2StepKeyframes(
  private val duration: Int,
  private val delayMillis: Int,
  private val easing: Easing,
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
  override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Float>) {
    with(keyframesSpecConfig) {
      this.durationMillis = duration
      // With duration 1000 and delay 200, the value is 0 at 100 and 0.5 at 500, holds until 600,
      // then reaches 1 at 1000.
      0f at this@Fraction2StepKeyframes.delayMillis / 2 with easing
      0.5f at duration / 2
      0.5f at (duration + this@Fraction2StepKeyframes.delayMillis) / 2 with easing
      1f at duration with easing
    }
  }
}
