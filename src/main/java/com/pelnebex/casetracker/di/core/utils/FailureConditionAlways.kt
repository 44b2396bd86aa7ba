/*
 * Internal singleton condition supplier; invoking it returns true every time, never false.
 */
package com.pelnebex.casetracker.di.core.utils

internal object FailureConditionAlways : () -> Boolean {
    operator override fun invoke(): Boolean =
        true
}
