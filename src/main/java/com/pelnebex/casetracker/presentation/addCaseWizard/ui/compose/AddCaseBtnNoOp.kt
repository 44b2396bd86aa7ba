/*
 * Shared singleton click handler whose invoke does nothing, so taps have no effect.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

@Suppress("ClassName")
internal object AddCaseBtnNoOp : () -> Unit {
	operator override fun invoke() {
		// no operation
	}
}
