/*
 * Shared singleton back-click handler whose invoke does nothing at all.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

@Suppress("ClassName")
internal object BackBtnNoOp : () -> Unit {
	operator override fun invoke() {
		// no operation
	}
}
