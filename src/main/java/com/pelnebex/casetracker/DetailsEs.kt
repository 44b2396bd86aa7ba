/*
 * Has exactly the same fields and types as DetailsEng, yet the two remain distinct, unrelated
 * types.
 */
package com.pelnebex.casetracker

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DetailsEs(
    val actionCodeDesc: String,
    val actionCodeText: String,
    val empty: Boolean,
    val formNum: String,
    val formTitle: String
) : Serializable
