/*
 * Holds one CaseStatusResponse in a Serializable wrapper; @Keep stops shrinkers from renaming or
 * removing it.
 */
package com.pelnebex.casetracker

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CaseStatusResult(
    val CaseStatusResponse: CaseStatusResponse
) : Serializable
