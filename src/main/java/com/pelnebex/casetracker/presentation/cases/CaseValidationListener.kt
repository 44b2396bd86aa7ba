package com.pelnebex.casetracker.presentation.cases

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pelnebex.casetracker.R

/**
 * Submit of AddCase; the action number says what it checks (1: name and number). An empty field gets an
 * error and the screen stays; with both filled the screen closes with them as its result.
 */
class CaseValidationListener(
    private val action: Int,
    private val name: EditText,
    private val number: EditText,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> submit()
        }
    }

    private fun submit() {
        val required = name.context.getString(R.string.error_required)
        if (name.text.isBlank()) name.error = required
        if (number.text.isBlank()) number.error = required
        if (name.text.isBlank() || number.text.isBlank()) return
        val activity = name.context as Activity
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_NAME, name.text.toString()).putExtra(EXTRA_NUMBER, number.text.toString())
        )
        activity.finish()
    }

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_NUMBER = "number"
    }
}
