// Adapter: merged compose foundation facades under their R8 name; hands on to the real foundation 1.7.6.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object i_2 {
    fun e(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, onClick: () -> Unit) =
        modifier.clickable(interactionSource, indication, onClick = onClick)
}
