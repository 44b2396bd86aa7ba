// Adapter: an R8 API-level outline holder (nothing to do with coil): TypefaceSpan(Typeface), Android 9 on.
package coil.decode

import android.graphics.Typeface
import android.text.style.TypefaceSpan

object u {
    fun m(typeface: Typeface) = TypefaceSpan(typeface)
}
