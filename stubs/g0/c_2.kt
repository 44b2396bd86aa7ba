// Adapter: TextUnit's Int.sp under its R8 name.
package g0

import androidx.compose.ui.unit.sp

object c_2 {
    fun q(value: Int) = value.sp
}
