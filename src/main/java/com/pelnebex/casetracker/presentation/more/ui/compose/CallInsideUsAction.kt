/*
 * Function object that calls the captured callInsideUs lambda whenever invoked.
 */
package com.pelnebex.casetracker.presentation.more.ui.compose

class CallInsideUsAction(
    private val callInsideUs: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() { callInsideUs() }
}
