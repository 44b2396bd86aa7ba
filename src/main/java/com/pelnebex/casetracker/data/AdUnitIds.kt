package com.pelnebex.casetracker.data

import android.content.Context
import com.pelnebex.casetracker.AppScreen
import com.pelnebex.casetracker.R

/** The ad unit of each screen, from the setting `ad_unit_ids` (one per [AppScreen], in its order); read at start. */
object AdUnitIds {
    private var ids = emptyList<String>()

    fun load(context: Context) {
        ids = context.resources.getStringArray(R.array.ad_unit_ids).toList()
    }

    fun getAdUnitId(screen: AppScreen) = ids[screen.ordinal]
}
