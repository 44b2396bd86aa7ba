// Adapter: an R8 outline holder (it has nothing to do with privacysandbox): each member is the sequence
// of compose runtime calls that R8 moved out of the app's code.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.runtime.Composer

object a_2 {
    /** A composed modifier's group, then remember's group, then the remembered value. */
    fun g(composer: Composer, composedKey: Int, rememberKey: Int): Any? {
        composer.startReplaceableGroup(composedKey)
        composer.startReplaceableGroup(rememberKey)
        return composer.rememberedValue()
    }
}
