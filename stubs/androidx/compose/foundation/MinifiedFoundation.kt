// Adapter: merged compose foundation facades (background, clickable) under their R8 name; hands on to the real foundation 1.7.6.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object i_2 {
    fun b(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    fun e(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, onClick: () -> Unit) =
        modifier.clickable(interactionSource, indication, onClick = onClick)
}
