// Adapter: compose runtime 1.7.6 under the R8 names the app's compiled code uses. Hands on to the real
// runtime; updateChangedFlags is internal there, so it is declared here with the library's arithmetic.
package androidx.compose.runtime

import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

typealias i_2 = Composer

/** ComposerImpl; its R8-named members are extensions in the calling packages (stubs/com/...). */
typealias m_2 = Composer

typealias z0_2<T> = MutableState<T>

typealias c_2 = Applier<*>

typealias f1_2 = CompositionLocalMap

/** SkippableUpdater of a UI node (its type erased: ComposeUiNode is internal to compose ui). */
fun s1(composer: Composer) = SkippableUpdater<Any>(composer)

object h_2 {
    val a: Any? = Composer.Empty
}

object s0_2 {
    val g = structuralEqualityPolicy<Any?>()
}

object o_2 {
    fun P(flags: Int): Int = updateChangedFlags(flags)

    /** CompositionLocalProvider(value, content) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    fun a(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }

    fun A(): Nothing = error("Invalid applier")

    /** Updater.set: applies value to the node when it is new or changed. */
    fun <T, V> N(composer: Composer, value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    fun <T> F(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}

/** Marks the parameters whose "same" bit is set as "different" as well, for a restart. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return flags and 0xC9249249.toInt() or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
