// Adapter: compose Size's static width and height under their R8 names.
package b0

import androidx.compose.ui.geometry.Size

object f {
    fun d(size: Size) = size.width

    fun b(size: Size) = size.height
}
