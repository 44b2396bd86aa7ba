package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

@Suppress("ClassName")
private object BackBtnNoOp : () -> Unit {
	operator override fun invoke() {
		// no operation
	}
}
