/*
 * Function object that calls the captured callOutsideUs lambda whenever invoked.
 */
package com.pelnebex.casetracker.presentation.more.ui.compose

class CallOutsideUsAction(
    private val callOutsideUs: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() { callOutsideUs() }
}
