package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import android.graphics.BlurMaskFilter
import android.graphics.Paint

import androidx.compose.ui.graphics.z_2

import c0.e

/**
 * Shadow draw callback. A fresh paint gets the colour and an optional blur, and the bounds are
 * shifted by offsetX and offsetY.
 */
internal class ShadowDrawBehind(
    private val blurRadius: Float,
    private val color: Long,
    private val offsetX: Float,
    private val offsetY: Float
) : (e) -> Unit {
    override fun invoke(drawScope: e) { drawScope.q0().r().run {
        val paint = z_2.f().also {
            // The blur filter is set only when blurRadius is nonzero, so zero gives a hard edge.
            if (!r0.e.a(blurRadius, 0f)) {
                (it.b as Paint).maskFilter = BlurMaskFilter(
                    drawScope.o0(blurRadius),
                    BlurMaskFilter.Blur.NORMAL
                )
            }

            (it.b as Paint).color = z_2.y(color)
        }

        val left = drawScope.o0(offsetX)
        val top = drawScope.o0(offsetY)
        val right = b0.f.d(drawScope.d()) + left
        val bottom = b0.f.b(drawScope.d()) + top

        t(left, top, right, bottom, paint)
    } }
}
