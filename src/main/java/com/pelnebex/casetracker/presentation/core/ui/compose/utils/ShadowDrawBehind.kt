/*
 * Draws a coloured rectangle the size of the draw area onto the draw scope's canvas, shifted by dp
 * offsets and blurred when a radius is set.
 */
package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import android.graphics.BlurMaskFilter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

internal class ShadowDrawBehind(
    private val blurRadius: Float,
    private val color: Long,
    private val offsetX: Float,
    private val offsetY: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) { drawScope.drawContext.canvas.run {
        val paint = Paint().also {
            // A zero blur radius sets no mask filter, so the rectangle keeps sharp edges.
            if (blurRadius.dp != 0.dp) {
                it.asFrameworkPaint().maskFilter = BlurMaskFilter(
                    drawScope.toPx(blurRadius),
                    BlurMaskFilter.Blur.NORMAL
                )
            }

            // color holds the packed bits of a Compose Color and is rebuilt through toULong before
            // conversion to ARGB.
            it.asFrameworkPaint().color = Color(color.toULong()).toArgb()
        }

        val left = drawScope.toPx(offsetX)
        val top = drawScope.toPx(offsetY)
        // Adding the offset to both edges keeps the draw size; width 100px with offset 4px spans 4
        // to 104.
        val right = drawScope.size.width + left
        val bottom = drawScope.size.height + top

        drawRect(left, top, right, bottom, paint)
    } }

    /** dp in pixels at the draw scope's density. */
    private fun DrawScope.toPx(dp: Float) = dp.dp.toPx()
}
