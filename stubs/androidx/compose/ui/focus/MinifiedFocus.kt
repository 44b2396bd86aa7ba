// Adapter: FocusManager (g_2, its static `a` = clearFocus) and FocusOwnerImpl (l_2, `c` = moveFocus) under
// their R8 names. The real types have no such members, so a FocusManager is handed to app code as one
// with [g_2.of]; each member hands on to the real FocusManager.
package androidx.compose.ui.focus

interface g_2 : FocusManager {
    companion object {
        fun a(focusManager: g_2) = focusManager.clearFocus()

        fun of(focusManager: FocusManager): g_2 = focusManager as? g_2 ?: object : l_2, FocusManager by focusManager {}
    }
}

interface l_2 : g_2 {
    /** moveFocus by the direction's number: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down. */
    fun c(direction: Int) = moveFocus(
        listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right, FocusDirection.Up, FocusDirection.Down)[direction - 1]
    )
}
