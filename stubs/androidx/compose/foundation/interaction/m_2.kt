// Adapter: MutableInteractionSource under its R8 name.
package androidx.compose.foundation.interaction

typealias m_2 = MutableInteractionSource
