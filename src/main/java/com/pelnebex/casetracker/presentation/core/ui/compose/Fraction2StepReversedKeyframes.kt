/*
 * Builds a float keyframe animation that rises from 0 to 1, holds, then falls back to 0 by the
 * end. With duration 1000 and delay 200 the keyframes are 0 at 100 ms, 1 at 500, 1 at 600 and 0 at
 * 1000, and both the rise and the fall use the given easing.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

internal class Fraction2StepReversedKeyframes(
    private val duration: Int,
    private val delayMillis: Int,
    private val easing: Easing
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = duration
        // config has its own delayMillis, so this class's value is named explicitly
        with(config) {
            0.0f at this@Fraction2StepReversedKeyframes.delayMillis / 2 using easing
            1f at duration / 2
            1f at (duration + this@Fraction2StepReversedKeyframes.delayMillis) / 2 using easing
            0.0f at duration
        }
    }
}
