/*
 * Function object that forwards each invocation unchanged to the wrapped onClick callback.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

@Suppress("ClassName")
internal class AddCaseBtnClick(
	private val onClick: () -> Unit
) : () -> Unit {
	operator override fun invoke() {
		onClick()
	}
}
