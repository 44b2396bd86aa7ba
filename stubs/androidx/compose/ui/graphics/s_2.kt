// Adapter: a Color constant under its R8 name: the icons' tint, Unspecified (icons keep their own colours).
package androidx.compose.ui.graphics

object s_2 {
    val g = Color.Unspecified
}
