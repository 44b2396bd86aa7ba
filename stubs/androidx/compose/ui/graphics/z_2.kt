// Adapter: merged compose ui-graphics facades under their R8 name; hands on to the real ui-graphics 1.7.6.
package androidx.compose.ui.graphics

object z_2 {
    val a_5 = RectangleShape

    fun f(): Paint = Paint()

    fun y(color: Long): Int = Color(color.toULong()).toArgb()
}
