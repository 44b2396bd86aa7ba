// Adapter: compose Dp's static equality under its R8 name.
package r0

import androidx.compose.ui.unit.Dp

object e {
    fun a(first: Float, second: Float) = Dp(first) == Dp(second)
}
