/*
 * Tests the pulsing indicator both as drawn pixels and through the keyframe specs that drive it.
 * One test freezes the compose clock, draws three red balls, and measures the red in each ball's
 * slot at the start and after 300 ms. The other samples keyframe specs at fixed times. It checks
 * that the versions imported from the core compose package and the ones in this package give the
 * stated values for the same inputs.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.pelnebex.casetracker.presentation.core.ui.compose.Fraction2StepKeyframes as CoreFraction2Step
import com.pelnebex.casetracker.presentation.core.ui.compose.Fraction2StepReversedKeyframes as CoreFraction2StepReversed
import com.pelnebex.casetracker.presentation.core.ui.compose.FractionKeyframes as CoreFraction

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PulsingIndicatorTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    /** Widths of the red run through each ball's slot on the indicator's middle line. */
    private fun ballWidths(): List<Int> {
        val bounds = rule.onNodeWithTag("dots").getUnclippedBoundsInRoot()
        val bitmap = rule.activity.snapshot()
        // The scan row lies 10 units below the indicator's top, which is the middle of its 20-unit
        // height.
        val y = (bounds.top.value + 10).toInt()
        // Slots are 28 apart, a 20-wide ball plus 8 of spacing, so for ball 1 the scan covers x
        // from left + 28 to left + 47.
        return (0 until 3).map { ball ->
            (0 until 20).count { x -> bitmap.getPixel(bounds.left.value.toInt() + ball * 28 + x, y) == android.graphics.Color.RED }
        }
    }

    @Test
    fun threeBallsPulseInTurn() {
        // With auto-advance off, time moves only through advanceTimeBy, so the frames at 0 ms and
        // at 300 ms are read exactly.
        rule.mainClock.autoAdvance = false
        rule.setContent {
            // Three 20 dp balls with 8 dp of spacing make 3 × 20 + 2 × 8 = 76 dp, the width
            // asserted below.
            PulsingIndicator(Modifier.testTag("dots"), Color.Red, 600, 100, 0, 3, 20.dp, 0.dp, 8.dp)
        }
        rule.onNodeWithTag("dots").assertWidthIsEqualTo(76.dp).assertHeightIsEqualTo(20.dp)
        // At time zero, no ball shows any red.
        assertEquals(listOf(0, 0, 0), ballWidths())
        rule.mainClock.advanceTimeBy(300)
        val (first, second, third) = ballWidths()
        // After 300 ms the first ball is nearly full width and each later ball is smaller but
        // still visible, which shows the balls pulse in turn.
        assertTrue("$first $second $third", first >= 18 && first > second && second > third && third > 0)
    }

    private fun valuesAt(config: (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit, vararg times: Int): List<Float> {
        // Vectorizing lets the spec be sampled at any time without running an animation. Start,
        // end and velocity are all zero because the keyframes supply their own values.
        val spec = keyframes(config).vectorize(Float.VectorConverter)
        val zero = AnimationVector1D(0f)
        // Times are given in milliseconds and converted to nanoseconds for sampling.
        return times.map { spec.getValueFromNanos(it * 1_000_000L, zero, zero, zero).value }
    }

    @Test
    fun keyframesGiveTheirStatedValues() {
        val twoStep = listOf(0f, 0.5f, 0.5f, 1f)
        val reversed = listOf(0f, 1f, 1f, 0f)
        // With linear easing and the same arguments, the core and local versions must give the
        // same four samples.
        assertEquals(twoStep, valuesAt(CoreFraction2Step(1000, 200, LinearEasing), 100, 500, 600, 1000))
        assertEquals(twoStep, valuesAt(Fraction2StepKeyframes(1000, 200, LinearEasing), 100, 500, 600, 1000))
        assertEquals(reversed, valuesAt(CoreFraction2StepReversed(1000, 200, LinearEasing), 100, 500, 600, 1000))
        assertEquals(reversed, valuesAt(Fraction2StepReversedKeyframes(1000, 200, LinearEasing), 100, 500, 600, 1000))
        assertEquals(listOf(0f, 1f, 1f), valuesAt(CoreFraction(1000, 200, LinearEasing, 300), 100, 400, 1000))
        assertEquals(listOf(0f, 1f, 1f), valuesAt(FractionKeyframes(1000, 200, LinearEasing, 500), 100, 600, 1000))
        assertEquals(listOf(0f, 1f, 0f, 0f), valuesAt(DiameterKeyframes(800, 100, 600), 100, 400, 700, 800))
    }
}
