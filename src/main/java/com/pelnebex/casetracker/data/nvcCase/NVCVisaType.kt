package com.pelnebex.casetracker.data.nvcCase

import androidx.annotation.StringRes
import com.pelnebex.casetracker.R

/** The kinds of visa case the National Visa Center tracks. */
enum class NVCVisaType(@StringRes val label: Int) {
    IMMIGRANT(R.string.visa_immigrant),
    NONIMMIGRANT(R.string.visa_nonimmigrant),
}
