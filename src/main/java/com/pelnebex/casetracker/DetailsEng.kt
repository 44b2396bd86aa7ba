/*
 * Carries a form's number and title plus action-code text and description as one Serializable
 * value.
 */
package com.pelnebex.casetracker

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DetailsEng(
    val actionCodeDesc: String,
    val actionCodeText: String,
    val empty: Boolean,
    val formNum: String,
    val formTitle: String
) : Serializable
