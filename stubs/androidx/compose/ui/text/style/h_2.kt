// Adapter: TextAlign's boxing constructor under its R8 name (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package androidx.compose.ui.text.style

fun h_2(value: Int) = TextAlign.values()[value - 1]
