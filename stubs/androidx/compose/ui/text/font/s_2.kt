// Adapter: FontWeight's companion under its R8 name; `d` is the fourth weight, W400 (Normal).
package androidx.compose.ui.text.font

object s_2 {
    val d = FontWeight.W400
}
