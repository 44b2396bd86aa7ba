package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * A base progress indicator that can be used by any component.
 *
 * @param modifier Modifier to be applied to the component.
 * @param size Width and height of the indicator.
 * @param onDraw A [DrawScope] lambda of drawing that should occur on [Canvas].
 * This lambda CAN'T call any composable function.
 */
@Composable
internal fun BaseProgressIndicator(
  modifier: Modifier,
  size: Dp,
  onDraw: DrawScope.() -> Unit,
) {
  // progressSemantics marks the canvas as an indeterminate progress indicator for accessibility,
  // and focusable lets keyboard and accessibility focus reach it.
  Canvas(
    modifier = modifier
      .progressSemantics()
      .size(size)
      .focusable(),
    onDraw = onDraw,
  )
}
