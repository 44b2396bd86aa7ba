package com.pelnebex.casetracker

import androidx.annotation.Keep
import java.io.Serializable

/** A case's status as USCIS reports it, in English and Spanish; [CaseStatusResult] wraps it. */
@Keep
data class CaseStatusResponse(
    val receiptNumber: String,
    val isValid: Boolean,
    val detailsEng: DetailsEng,
    val detailsEs: DetailsEs,
    val empty: Boolean
) : Serializable
