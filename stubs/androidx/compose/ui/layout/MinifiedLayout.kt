// Adapter: compose ui layout names under their R8 names; hands on to the real ui 1.7.6.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

typealias p_2 = LayoutCoordinates

object q_2 {
    fun n(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Unit) =
        modifier.onGloballyPositioned(onGloballyPositioned)
}
