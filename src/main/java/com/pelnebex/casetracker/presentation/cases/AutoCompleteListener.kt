package com.pelnebex.casetracker.presentation.cases

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import com.pelnebex.casetracker.R

/**
 * Select on the first form: without a chosen grade it marks the grade field, with one it leaves the
 * first step for the second (the case dropdown).
 */
class AutoCompleteListener(
    private val grade: AutoCompleteTextView,
    private val selectButton: Button,
    private val firstStep: LinearLayout,
    private val secondStep: LinearLayout,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (grade.text.isNullOrBlank()) {
            grade.error = selectButton.context.getString(R.string.error_choose_grade)
            return
        }
        grade.error = null
        firstStep.visibility = View.GONE
        secondStep.visibility = View.VISIBLE
    }
}
