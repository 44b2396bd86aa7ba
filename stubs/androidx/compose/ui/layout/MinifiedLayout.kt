// Adapter: compose ui layout names under their R8 names; hands on to the real ui 1.7.6.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

typealias p_2 = LayoutCoordinates

typealias h0_2 = MeasurePolicy

object q_2 {
    fun m(modifier: Modifier) = androidx.compose.foundation.layout.UiNode.materializerOf(modifier)

    fun n(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit) =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
