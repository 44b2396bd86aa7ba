// Adapter: ComposeUiNode's companion (node constructor and setters) under its R8 name, the node type
// erased (it is internal to compose ui; foundation/layout/MinifiedLayout.kt reaches it).
package androidx.compose.ui.node

import androidx.compose.foundation.layout.UiNode

object g_2 {
    val b = UiNode.constructor
    val f = UiNode.setLocals
    val g = UiNode.setMeasurePolicy
    val j = UiNode.setKeyHash
}
