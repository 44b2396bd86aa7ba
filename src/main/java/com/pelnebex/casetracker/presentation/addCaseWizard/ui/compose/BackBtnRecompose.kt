/*
 * Captures the full argument list of one BackBtn call, including isActivated, isSubmitting and
 * colour, and replays it against whichever Composer invoke receives.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ClassName")
internal class BackBtnRecompose(
	private val modifier: Modifier,
	private val isActivated: Boolean,
	private val isSubmitting: Boolean,
	private val onClick: () -> Unit,
	private val color: Color,
	private val changed: Int,
	private val default: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, i: Int) {
		// Bit 0 of changed is set before updateChangedFlags, so 0 becomes 1; default is forwarded
		// untouched.
		BackBtn(
			modifier = modifier,
			isActivated = isActivated,
			isSubmitting = isSubmitting,
			onClick = onClick,
			color = color,
			composer = composer,
			changed = updateChangedFlags(changed or 1),
			default = default
		)
	}
}
