/*
 * Shows the add-case screen. onCreate inflates the layout, looks up its views, fills two
 * autocomplete dropdowns from string arrays, and shows form one with form two hidden. It then
 * hands the back, tab, select and submit buttons to listener objects that receive the views they
 * act on at construction, so every view must be found before those listeners are built.
 */
package com.pelnebex.casetracker.presentation.cases

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.pelnebex.casetracker.R

class AddCase : AppCompatActivity() {
    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before the findViewById calls below, which search this inflated layout.
        setContentView(R.layout.activity_add_case)

        val buttonBack = findViewById<ImageButton>(R.id.back_arrow_button)
        val tabOneButton = findViewById<Button>(R.id.tab1_button)
        val tabTwoButton = findViewById<Button>(R.id.tab2_button)
        // Submit is wired below with name2 and numberTwo only.
        val submit = findViewById<Button>(R.id.submit1_button)
        val formOne = findViewById<LinearLayout>(R.id.form1_layout)
        val formTwo = findViewById<LinearLayout>(R.id.form2_layout)
        val container1 = findViewById<LinearLayout>(R.id.container1_layout)
        val cascadeSpinner = findViewById<LinearLayout>(R.id.container2_layout)
        val name2 = findViewById<EditText>(R.id.name2_input)
        val numberTwo = findViewById<EditText>(R.id.number2_input)

        // Populate the dropdowns from string array resources
        val caseName = resources.getStringArray(R.array.case_names)
        val caseGrade = resources.getStringArray(R.array.grades)

        val autoCompleteTextViewOne = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewCaseGrades)
        val autoCompleteTextViewTwo = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewCaseList)

        // adapterOne carries the grades and goes to the CaseGrades view; adapterTwo carries the
        // case names for the CaseList view, and both render items with list_item.
        val adapterOne = ArrayAdapter(this, R.layout.list_item, caseGrade)
        val adapterTwo = ArrayAdapter(this, R.layout.list_item, caseName)
        autoCompleteTextViewOne.setAdapter(adapterOne)
        autoCompleteTextViewTwo.setAdapter(adapterTwo)

        val selectButton = findViewById<Button>(R.id.select_button)
        selectButton.setOnClickListener(
            AutoCompleteListener(autoCompleteTextViewOne, selectButton, container1, cascadeSpinner)
        )

        // Set default view
        formOne!!.visibility = View.VISIBLE
        formTwo!!.visibility = View.GONE

        buttonBack.setOnClickListener(ScreenClickListener(this, 2))

        // Both tab listeners get the same two forms but swapped buttons: each receives the other
        // tab first and itself second, with index 0 for tab one and 1 for tab two.
        tabOneButton.setOnClickListener(
            TabSwitchListener(tabTwoButton, tabOneButton, this, formOne, formTwo, 0)
        )

        tabTwoButton.setOnClickListener(
            TabSwitchListener(tabOneButton, tabTwoButton, this, formOne, formTwo, 1)
        )

        // Check the entered name and number, then submit
        submit.setOnClickListener(
            CaseValidationListener(
                1,
                name2,
                numberTwo)
        )
    }
}
