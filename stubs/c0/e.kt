// Adapter: compose DrawScope under its R8 name.
package c0

typealias e = androidx.compose.ui.graphics.drawscope.DrawScope
