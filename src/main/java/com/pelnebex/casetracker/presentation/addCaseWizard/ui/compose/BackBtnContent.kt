/*
 * Draws the inner content of the back button: a Box filled with the colour the caller passes in,
 * with a white back-arrow icon centred inside it.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.R
import androidx.compose.foundation.layout.size
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

@Suppress("ClassName")
internal class BackBtnContent(
	private val color: Color,
	private val modifier: Modifier
) : (RowScope, Composer, Int) -> Unit {
	override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) = composer.compose {
		// The colour arrives as a Color value, not a resource id, and comes before the caller's
		// modifier, so caller padding stays inside the fill.
		Box(
			modifier = Modifier.background(
				color = color,
				shape = RectangleShape
			).then(modifier),
			contentAlignment = Alignment.Center
		) {
			// The icon is fixed at 24 dp, and a null contentDescription leaves it without an
			// accessibility label.
			Icon(
				painter = painterResource(R.drawable.back_arrow),
				contentDescription = null,
				modifier = Modifier.size(24.dp),
				tint = colorResource(R.color.white)
			)
		}
	}
}
