package com.pelnebex.casetracker.presentation.cases

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.pelnebex.casetracker.R

/** A tab of AddCase: shows its form (0 the first, 1 the second), hides the other and marks itself active. */
class TabSwitchListener(
    private val otherTab: Button,
    private val ownTab: Button,
    private val context: Context,
    private val formOne: LinearLayout,
    private val formTwo: LinearLayout,
    private val tab: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        formOne.visibility = if (tab == 0) View.VISIBLE else View.GONE
        formTwo.visibility = if (tab == 0) View.GONE else View.VISIBLE
        ownTab.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.purple_500))
        otherTab.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.CT_Gray))
    }
}
