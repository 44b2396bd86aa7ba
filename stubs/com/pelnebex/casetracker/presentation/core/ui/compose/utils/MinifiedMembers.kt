// Adapter: R8-named compose members that this package's files call (ComposerImpl, DrawScope, Canvas,
// Paint), as extensions in their package; each hands on to the real member.
package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal fun Composer.V(key: Int) = startReplaceableGroup(key)

internal fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

internal fun Composer.h0(value: Any?) = updateRememberedValue(value)

internal fun DrawScope.q0(): DrawContext = drawContext

internal fun DrawContext.r(): Canvas = canvas

internal fun DrawScope.o0(dp: Float): Float = Dp(dp).toPx()

internal fun DrawScope.d(): Size = size

internal val Paint.b get() = asFrameworkPaint()

internal fun Canvas.t(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) =
    drawRect(left, top, right, bottom, paint)
