/*
 * Drives AddCaseWizardActivity through a Compose test rule under Robolectric. The tests type into
 * the two text fields, watch the Add case button and the fragment's view model state, and check
 * the result the activity finishes with.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard

import android.app.Activity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCaseWizardTest {
    @get:Rule val rule = createAndroidComposeRule<AddCaseWizardActivity>()

    /**
     * This is queried again on each use. In tree order, index 0 is the receipt number field and
     * index 1 is the office field.
     */
    private val fields get() = rule.onAllNodes(hasSetTextAction())
    /**
     * single() fails the test unless the activity holds exactly one fragment.
     */
    private val state get() = ViewModelProvider(rule.activity.supportFragmentManager.fragments.single())[WithoutArgsViewModel::class.java].state

    private fun type(receiptNumber: String, office: String) {
        fields[0].performTextInput(receiptNumber)
        fields[1].performTextInput(office)
    }

    private fun assertClosedWith(receiptNumber: String, office: String) {
        assertTrue(rule.activity.isFinishing)
        val result = shadowOf(rule.activity).resultIntent
        assertEquals(Activity.RESULT_OK to receiptNumber, shadowOf(rule.activity).resultCode to result.getStringExtra(AddCaseWizardFragment.RECEIPT_NUMBER))
        assertEquals(office, result.getStringExtra(AddCaseWizardFragment.OFFICE))
    }

    @Test
    fun typedCaseIsAddedAsTheResult() {
        rule.onNodeWithText("Add case").assertIsNotEnabled()
        type("ioe123456789", "Texas")
        rule.onNodeWithText("IOE123456789").assertExists()
        // Twelve characters keep the button off. The thirteenth, the 0 typed below, turns it on,
        // and state then holds the upper-cased number.
        rule.onNodeWithText("Add case").assertIsNotEnabled()
        fields[0].performTextInput("0")
        assertEquals("IOE1234567890" to "Texas", state.receiptNumber to state.office)
        rule.onNodeWithText("Add case").assertIsEnabled().performClick()
        rule.waitForIdle()
        assertClosedWith("IOE1234567890", "Texas")
    }

    @Test
    fun doneOnTheOfficeSubmitsOnlyAValidNumber() {
        type("ioe12", "Texas")
        fields[1].performImeAction()
        // With only IOE12 typed, Done on the office field neither finishes the activity nor starts
        // submitting. Adding 34567890 makes the thirteen characters IOE1234567890, and Done then
        // submits.
        assertTrue(!rule.activity.isFinishing && !state.isSubmitting)
        fields[0].performTextInput("34567890")
        fields[1].performImeAction()
        rule.waitForIdle()
        assertClosedWith("IOE1234567890", "Texas")
    }

    @Test
    fun clearIconsEmptyTheFieldsAndTheState() {
        type("ioe1234567890", "Los Angeles Field Office")
        // The second icon is clicked first because each click queries the nodes again. Clearing
        // the first field removes its icon, which would leave index 1 pointing at nothing.
        rule.onAllNodesWithContentDescription("Clear").run { get(1).performClick(); get(0).performClick() }
        assertEquals("" to "", state.receiptNumber to state.office)
        rule.onAllNodesWithContentDescription("Clear").assertCountEquals(0)
        rule.onNodeWithText("Add case").assertIsNotEnabled()
        type("ioe1234567890", "Texas")
        rule.onNodeWithText("Add case").assertIsEnabled()
    }

    @Test
    fun backClosesWithoutAResult() {
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        assertTrue(rule.activity.isFinishing)
        // RESULT_CANCELED is what an activity reports when setResult is never called.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(rule.activity).resultCode)
    }
}
