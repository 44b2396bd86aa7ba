/*
 * Renders the bottom sheet box with Compose under Robolectric in native graphics mode, so pixels
 * can be read from a snapshot of the activity. One test checks where the content sits below the
 * handle bar and what colour the bar is. The other checks that the two padding flags move the
 * content inward together.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.bottomsheet

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.snapshot
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BottomSheetBoxTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun previewShowsContentUnderTheHandlebar() {
        // The preview is invoked directly as a composable with the current composer and zero
        // arguments; its content is the text Content.
        rule.setContent { BottomSheetBoxPreviewUpdateScope(0)(currentComposer, 0) }
        val content = rule.onNodeWithText("Content").assertExists().getUnclippedBoundsInRoot()
        // The content starts 20 dp down, below the handle area.
        assertEquals(20.dp, content.top)
        val bar = rule.activity.snapshot()
        val grey = rule.activity.getColor(R.color.CT_Gray)
        val centre = rule.activity.window.decorView.width / 2
        // At the horizontal centre, row 10 falls on the grey handle bar and row 4 above it is
        // white.
        assertEquals(grey, bar.getPixel(centre, 10))
        assertEquals(rule.activity.getColor(R.color.white), bar.getPixel(centre, 4))
    }

    @Test
    fun paddingsInsetTheContent() {
        var inset by mutableStateOf(false)
        rule.setContent {
            // A single state value drives both padding flags, so they always switch together.
            BottomSheetBox(Modifier, inset, inset, BottomSheetSampleContent, currentComposer, 0, 0)
        }
        assertEquals(0.dp, rule.onNodeWithText("Content").getUnclippedBoundsInRoot().left)
        inset = true
        // Flipping the state recomposes the box; with padding on, the content starts 16 dp from
        // the left edge instead of 0.
        assertEquals(16.dp, rule.onNodeWithText("Content").getUnclippedBoundsInRoot().left)
    }
}
