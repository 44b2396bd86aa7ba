/*
 * Exercises the help screen. With the activity's own wiring, two cards open websites and two dial
 * numbers, each checked through the next activity start that Robolectric recorded, and the back
 * control finishes the activity. The second test replaces the content with HelpScreen, passing
 * throwing actions and a mask with its low five bits set, then taps every card and back.
 */
package com.pelnebex.casetracker.presentation.more

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.more.ui.compose.HelpScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @get:Rule val rule = createAndroidComposeRule<HelpActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    @Test
    fun cardsOpenWebsitesAndDialNumbersAndBackCloses() {
        rule.onNodeWithText(text(R.string.help_title)).assertExists()
        // Each label is paired with the action and the data URI that its click must start.
        val expected = listOf(
            R.string.help_visit_case_tracker to (Intent.ACTION_VIEW to "https://casetracker.example.com"),
            R.string.help_visit_uscis to (Intent.ACTION_VIEW to "https://www.uscis.gov"),
            R.string.help_call_inside_us to (Intent.ACTION_DIAL to "tel:+18003755283"),
            R.string.help_call_outside_us to (Intent.ACTION_DIAL to "tel:+12126203418"),
        )
        for ((label, intent) in expected) {
            rule.onNodeWithText(text(label)).performClick()
            // nextStartedActivity removes the entry it returns, so each loop pass sees only the
            // intent from its own click.
            val started = shadowOf(rule.activity).nextStartedActivity
            assertEquals(intent, started.action to started.dataString)
        }
        rule.onNodeWithContentDescription(text(R.string.back)).performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun everyDefaultBitRunsTheDefaultActions() {
        // Every passed action throws, so the test fails if any of them runs.
        val fail = { throw AssertionError("a given action ran") }
        rule.activity.setContent {
            HelpScreen(fail, fail, fail, fail, fail, currentComposer, 0, 0b11111)
        }
        listOf(R.string.help_visit_case_tracker, R.string.help_visit_uscis, R.string.help_call_inside_us, R.string.help_call_outside_us)
            .forEach { rule.onNodeWithText(text(it)).performClick() }
        rule.onNodeWithContentDescription(text(R.string.back)).performClick()
        // After all the taps, no started activity may be left recorded.
        assertEquals(null, shadowOf(rule.activity).nextStartedActivity)
    }
}
