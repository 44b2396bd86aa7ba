/*
 * Overloads the square BaseProgressIndicator with separate width and height, so a row of balls can
 * be wider than it is tall. Progress semantics, the size and focusability follow the caller's
 * modifier.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.pulsingIndicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

@Composable
internal fun BaseProgressIndicator(
  modifier: Modifier,
  width: Dp,
  height: Dp,
  onDraw: DrawScope.() -> Unit,
) = Canvas(
  modifier = modifier
    .progressSemantics()
    .size(width, height)
    .focusable(),
  onDraw = onDraw,
)
