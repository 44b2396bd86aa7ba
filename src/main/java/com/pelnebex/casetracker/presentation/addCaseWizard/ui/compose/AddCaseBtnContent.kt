/*
 * Draws the inner content of the add-case button: a centred Box whose colour shows whether the
 * button is activated. Inside it sits either a pulsing indicator while a submission is under way
 * or the single-line button label.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator.PulsingIndicator
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

@Suppress("ClassName")
internal class AddCaseBtnContent(
	private val isActivated: Boolean,
	private val modifier: Modifier,
	private val isSubmitting: Boolean
) : (RowScope, Composer, Int) -> Unit {
	override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) = composer.compose {
		// This holds a colour resource id, not a colour: activated gives purple_500, otherwise
		// CT_Gray, and colorResource below resolves it.
		val backColor = if (isActivated) {
			R.color.purple_500
		} else {
			R.color.CT_Gray
		}
		// The background comes before the caller's modifier in the chain, so any padding the
		// caller adds lands inside the coloured area.
		Box(
			Modifier.background(
				color = colorResource(backColor),
				shape = RectangleShape
			).then(modifier),
			contentAlignment = Alignment.Center
		) {
			// isSubmitting takes priority over the label: while it is true the text is not drawn,
			// whatever isActivated is.
			if (isSubmitting){
				// The indicator is white, so it stays visible on either background colour.
				PulsingIndicator(
					color = colorResource(R.color.white),
					animationDuration = 400,
					ballCount = 3,
					animationDelay = 12,
					maxBallDiameter = 10.dp,
					spacing = 10.dp,
					startDelay = 0,
					minBallDiameter = 4.dp
				)
			} else {
				Text(
					stringResource(R.string.AddCaseWizard_btn_add_case_text),
					color = colorResource(R.color.white),
					maxLines = 1,
					textAlign = TextAlign.Center,
					style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
				)
			}

		}
	}
}
