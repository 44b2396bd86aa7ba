/*
 * Builds a float keyframe animation that rises once from 0 to 1 and then holds. The eased rise
 * starts at half this class's delayMillis and lasts its durationMillis, while the config's total
 * length is duration: with duration 1000, delay 200 and durationMillis 300 the keyframes are 0 at
 * 100 ms, 1 at 400 and 1 at 1000.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

internal class FractionKeyframes(
    private val duration: Int,
    private val delayMillis: Int,
    private val easing: Easing,
    private val durationMillis: Int
) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = duration
        // config has its own delayMillis/durationMillis, so this class's values are named explicitly
        with(config) {
            0.0f at this@FractionKeyframes.delayMillis / 2 using easing
            1f at this@FractionKeyframes.delayMillis / 2 + this@FractionKeyframes.durationMillis
            1f at duration
        }
    }
}
