/*
 * Singleton () -> String that returns one fixed string each time it is invoked.
 */
package com.pelnebex.casetracker.di.core.utils

object AssertFailMessage : () -> String {

    operator override fun invoke(): String =
        ""
}
