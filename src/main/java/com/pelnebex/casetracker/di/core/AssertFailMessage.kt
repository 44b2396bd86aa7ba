/*
 * Singleton () -> String whose invoke returns the same constant string on every call.
 */
package com.pelnebex.casetracker.di.core

object AssertFailMessage : () -> String {

    override operator fun invoke(): String {
        return ""
    }
}
