package com.pelnebex.casetracker.presentation.cases

import android.app.Activity
import android.view.View

/** A click on a screen's control; the action number says what it does (2: close the screen). */
class ScreenClickListener(private val activity: Activity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            2 -> activity.finish()
        }
    }
}
