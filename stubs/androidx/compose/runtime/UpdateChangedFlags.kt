// Stand-in: compose runtime's updateChangedFlags, which restart lambdas call, is internal in runtime 1.7.6;
// this public one does the library's arithmetic.
package androidx.compose.runtime

/** Marks the parameters whose "same" bit is set as "different" as well, for a restart. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return flags and 0xC9249249.toInt() or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
