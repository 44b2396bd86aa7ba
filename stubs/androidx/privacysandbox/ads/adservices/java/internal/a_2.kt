// Adapter: an R8 outline holder (it has nothing to do with privacysandbox): each member is the sequence
// of compose runtime calls that R8 moved out of the app's code.
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object a_2 {
    /** A composed modifier's group, then remember's group, then the remembered value. */
    fun g(composer: Composer, composedKey: Int, rememberKey: Int): Any? {
        composer.startReplaceableGroup(composedKey)
        composer.startReplaceableGroup(rememberKey)
        return composer.rememberedValue()
    }

    /** Layout's key-hash update: remember the hash and set it on the node. */
    fun x(hash: Int, composer: Composer, value: Int, block: Any.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Layout's modifier materializing, then the group of its content. */
    fun y(
        changed: Int,
        materializer: (SkippableUpdater<Any>, Composer, Int) -> Unit,
        updater: SkippableUpdater<Any>,
        composer: Composer,
        contentKey: Int,
    ) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(contentKey)
    }

    /** Ends four groups in turn; true ends a node (endNode), false a replaceable group. */
    fun B(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        listOf(first, second, third, fourth).forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
}
