/*
 * Tests three modifier helpers: a clickable that shows no indication, a global-position callback
 * limited to a number of calls, and a coloured shadow drawn under a box. CountingIndication is
 * provided through LocalIndication, so any indication node the click set up would be counted. The
 * shadow tests read pixels from a native-graphics snapshot, both inside the shadow and just past
 * its edges.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.activity.ComponentActivity
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModifiersTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    /** An indication that counts the nodes it is asked for. */
    private class CountingIndication : IndicationNodeFactory {
        // Raised by one for each node create() returns; a click that used the provided indication
        // would lift it above zero.
        var created = 0
        override fun create(interactionSource: InteractionSource): DelegatableNode =
            object : Modifier.Node() {}.also { created++ }
        // Identity equality with a constant hash keeps this factory equal only to itself.
        override fun equals(other: Any?) = other === this
        override fun hashCode() = 1
    }

    @Test
    fun noRippleClickableClicksWithoutIndication() {
        val indication = CountingIndication()
        var clicks = 0
        val source = MutableInteractionSource()
        rule.setContent {
            CompositionLocalProvider(LocalIndication provides indication) {
                Box(Modifier.size(40.dp).testTag("tap").noRippleClickable(source) { clicks++ })
            }
        }
        rule.onNodeWithTag("tap").performClick()
        assertEquals(1, clicks)
        // The click went through, yet no indication node was made even though one was provided.
        assertEquals(0, indication.created)
    }

    @Test
    fun onGloballyPositionedForwardsOnlyTimesCalls() {
        var size by mutableStateOf(10.dp)
        var calls = 0
        rule.setContent { Box(Modifier.size(size).onGloballyPositionedAtMost(2) { calls++ }) }
        // The first placement and three resizes give four layout passes, and the limit of 2 lets
        // the callback run only twice.
        repeat(3) {
            size += 5.dp
            // Waiting for idle lets each resize finish layout before the next one.
            rule.waitForIdle()
        }
        assertEquals(2, calls)
    }

    private fun shadowPixels(blurRadius: Float): List<Int> {
        var blur by mutableStateOf(blurRadius)
        rule.setContent {
            Box(Modifier.padding(20.dp).size(40.dp).coloredShadow(Color.Red, blur.dp, 10.dp, 20.dp))
        }
        // The sample points lie just inside the shadow's lower-right corner, then just past its
        // right edge, its bottom edge and its left edge.
        val bitmap = rule.activity.snapshot()
        // The box spans 20..60; the shadow 30..70 across and 40..80 down.
        return listOf(bitmap.getPixel(69, 79), bitmap.getPixel(71, 60), bitmap.getPixel(50, 81), bitmap.getPixel(29, 60))
    }

    @Test
    fun shadowIsTheBoxOffsetAndBlursOnlyWithARadius() {
        val (inside, right, below, left) = shadowPixels(0f)
        assertEquals(android.graphics.Color.RED, inside)
        // The pixel at 5,5 lies outside both the box and the shadow, so it gives the background
        // colour.
        val background = rule.activity.snapshot().getPixel(5, 5)
        // With no blur, the shadow stops sharply at its edges.
        assertEquals(listOf(background, background, background), listOf(right, below, left))
    }

    @Test
    fun blurredShadowBleedsPastItsEdge() {
        val (_, right, _, _) = shadowPixels(4f)
        // With a 4 dp blur, colour spreads to the point just right of the shadow's edge.
        assertNotEquals(rule.activity.snapshot().getPixel(5, 5), right)
    }
}
