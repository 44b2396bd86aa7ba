/*
 * Builds a keyframes spec for a Float that rises from 0 to 1, then holds at 1 until the cycle
 * ends.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

internal class FractionKeyframes(
  private val duration: Int,
  private val delayMillis: Int,
  private val easing: Easing,
  private val durationMillis: Int,
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
  override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Float>) {
    with(keyframesSpecConfig) {
      this.durationMillis = duration
      0f at this@FractionKeyframes.delayMillis / 2 with easing
      // The class field sets when the rise ends, not the config's total set above: with
      // durationMillis 600 and delay 200 the value reaches 1 at 700.
      1f at this@FractionKeyframes.durationMillis + this@FractionKeyframes.delayMillis / 2
      1f at duration
    }
  }
}
