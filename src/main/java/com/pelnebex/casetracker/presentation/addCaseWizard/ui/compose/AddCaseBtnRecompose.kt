/*
 * Holds every argument of one AddCaseBtn call and, when invoked with a Composer, calls AddCaseBtn
 * again with those same values.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

@Suppress("ClassName")
internal class AddCaseBtnRecompose(
	private val isActivated: Boolean,
	private val isSubmitting: Boolean,
	private val onClick: () -> Unit,
	private val modifier: Modifier,
	private val changed: Int,
	private val default: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, i: Int) {
		// Bit 0 of changed is set before updateChangedFlags, so 0b100 becomes 0b101; default
		// passes through as captured.
		AddCaseBtn(
			isActivated = isActivated,
			isSubmitting = isSubmitting,
			onClick = onClick,
			modifier = modifier,
			composer = composer,
			changed = updateChangedFlags(changed or 1),
			default = default
		)
	}
}
