/*
 * Drives the add-case screen through Robolectric, first confirming that it is the package's single
 * launcher activity and then building a fresh instance for each test. Choosing a grade and
 * pressing select swaps the first container for the second. Two tab buttons toggle between two
 * forms and swap their tints. Submitting a name and number finishes the activity with both values
 * as result extras. The tests cover that path, the tab looks, the dropdown contents, the
 * missing-grade error and the per-field errors on submit.
 */
package com.pelnebex.casetracker.presentation.cases

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import com.pelnebex.casetracker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCaseTest {
    private fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.pelnebex.casetracker")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // single() fails when the package has no launcher activity or more than one, so this check
        // also catches a second launcher entry.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        assertEquals(AddCase::class.java.name, launcher)
        return Robolectric.buildActivity(AddCase::class.java).setup().get()
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Reads the default colour of a button's background tint; the !! fails the test if the button
     * has no tint list.
     */
    private fun Activity.tint(id: Int) = findViewById<Button>(id).backgroundTintList!!.defaultColor

    @Test
    fun chooseGradeThenSubmitNameAndNumber() {
        val activity = launch()
        // Passing false sets the text without filtering, so no dropdown list pops up while the
        // grade is chosen.
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewCaseGrades).setText("Family", false)
        activity.findViewById<Button>(R.id.select_button).performClick()
        assertTrue(activity.visible(R.id.container2_layout))
        activity.findViewById<Button>(R.id.tab2_button).performClick()
        activity.findViewById<EditText>(R.id.name2_input).setText("Ana")
        activity.findViewById<EditText>(R.id.number2_input).setText("IOE1234567890")
        // A valid submit finishes the screen with RESULT_OK and puts both values in the result
        // intent under the listener's extra keys.
        activity.findViewById<Button>(R.id.submit1_button).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Ana", shadowOf(activity).resultIntent.getStringExtra(CaseValidationListener.EXTRA_NAME))
        assertEquals("IOE1234567890", shadowOf(activity).resultIntent.getStringExtra(CaseValidationListener.EXTRA_NUMBER))
    }

    @Test
    fun tabsSwitchFormsAndLook() {
        val activity = launch()
        // Whichever tab was clicked last is tinted purple_500 and the other CT_Gray. The test
        // clicks both tabs in turn, so the tints must swap back as well as be set once.
        val active = activity.getColor(R.color.purple_500)
        val inactive = activity.getColor(R.color.CT_Gray)
        // At launch, form one is shown and form two is hidden.
        assertTrue(activity.visible(R.id.form1_layout))
        assertFalse(activity.visible(R.id.form2_layout))
        activity.findViewById<Button>(R.id.tab2_button).performClick()
        assertFalse(activity.visible(R.id.form1_layout))
        assertTrue(activity.visible(R.id.form2_layout))
        assertEquals(active, activity.tint(R.id.tab2_button))
        assertEquals(inactive, activity.tint(R.id.tab1_button))
        activity.findViewById<Button>(R.id.tab1_button).performClick()
        assertTrue(activity.visible(R.id.form1_layout))
        assertFalse(activity.visible(R.id.form2_layout))
        assertEquals(active, activity.tint(R.id.tab1_button))
        assertEquals(inactive, activity.tint(R.id.tab2_button))
    }

    @Test
    fun dropdownsAndSelectWithoutGrade() {
        val activity = launch()
        val grades = activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewCaseGrades)
        val cases = activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewCaseList)
        // Each adapter must hold exactly its resource array, item for item and in the same order.
        assertEquals(activity.resources.getStringArray(R.array.grades).toList(),
            (0 until grades.adapter.count).map { grades.adapter.getItem(it) })
        assertEquals(activity.resources.getStringArray(R.array.case_names).toList(),
            (0 until cases.adapter.count).map { cases.adapter.getItem(it) })
        // Pressing select with the grade left empty puts an error on the grade field and keeps the
        // first container in view.
        activity.findViewById<Button>(R.id.select_button).performClick()
        assertNotNull(grades.error)
        assertTrue(activity.visible(R.id.container1_layout))
        assertFalse(activity.visible(R.id.container2_layout))
    }

    @Test
    fun submitWithAnEmptyFieldKeepsTheScreen() {
        val activity = launch()
        val name = activity.findViewById<EditText>(R.id.name2_input)
        val number = activity.findViewById<EditText>(R.id.number2_input)
        name.setText("Ana")
        // With only the name filled in, the error lands on the number field alone and the screen
        // stays open.
        activity.findViewById<Button>(R.id.submit1_button).performClick()
        assertNull(name.error)
        assertNotNull(number.error)
        assertFalse(activity.isFinishing)
        // Emptying the name while filling the number moves an error onto the name, and the screen
        // still does not finish.
        name.setText("")
        number.setText("123")
        activity.findViewById<Button>(R.id.submit1_button).performClick()
        assertNotNull(name.error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backArrowClosesTheScreen() {
        val activity = launch()
        // A click on the back arrow alone is enough to finish the activity.
        activity.findViewById<View>(R.id.back_arrow_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
