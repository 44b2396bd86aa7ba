// Adapter: compose ui 1.7.6 names under their R8 names (Modifier and its companion, Alignment).
package androidx.compose.ui

typealias o_2 = Modifier

object l_2 {
    val b: Modifier = Modifier
}

object a_2 {
    val f = Alignment.Center
    val l = Alignment.CenterVertically
}
