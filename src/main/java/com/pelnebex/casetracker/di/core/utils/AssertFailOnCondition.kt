/*
 * Internal singleton () -> Boolean that answers true on every invocation, whatever the state.
 */
package com.pelnebex.casetracker.di.core.utils

internal object AssertFailOnCondition : () -> Boolean {
    override operator fun invoke(): Boolean = true
}
