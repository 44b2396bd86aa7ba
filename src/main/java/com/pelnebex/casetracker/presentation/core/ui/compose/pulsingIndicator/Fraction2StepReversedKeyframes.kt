/*
 * Builds a keyframes spec for a Float that rises from 0 to 1, holds there, then falls back to 0 by
 * the end of the cycle.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

/**
 * [KeyframesSpec] configuration rising from 0 to 1, holding at 1, then falling back to 0.
 */
internal class Fraction2StepReversedKeyframes(
  private val duration: Int,
  private val delayMillis: Int,
  private val easing: Easing,
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
  override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Float>) {
    with(keyframesSpecConfig) {
      this.durationMillis = duration
      // With duration 1000 and delay 200, the value is 0 at 100 and 1 at 500, holds until 600,
      // then eases back to 0 at 1000.
      0f at this@Fraction2StepReversedKeyframes.delayMillis / 2 with easing
      1f at duration / 2
      1f at (duration + this@Fraction2StepReversedKeyframes.delayMillis) / 2 with easing
      0f at duration
    }
  }
}
