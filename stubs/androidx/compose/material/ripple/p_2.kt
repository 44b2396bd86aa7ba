// Adapter: the ripple composition local under its R8 name. In material 1.7.6 the ripple theme local is
// replaced by LocalRippleConfiguration, so p_2.a hands on to that one.
package androidx.compose.material.ripple

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.ProvidedValue

object p_2 {
    object a {
        fun a(value: RippleConfiguration?): ProvidedValue<RippleConfiguration?> = LocalRippleConfiguration provides value
    }
}
