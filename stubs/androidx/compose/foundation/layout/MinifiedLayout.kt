// Adapter: compose foundation-layout 1.7.6 under the R8 names the app's compiled code uses. The only
// stubs file that reaches @PublishedApi internal library calls (rowMeasurePolicy, rememberBoxMeasurePolicy, RowScopeInstance,
// materializerOf, ComposeUiNode), which inlined Row/Box code calls in compiled form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.composeValue

/** PaddingKt and SpacerKt. */
object b_2 {
    fun q(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    fun s(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    fun d(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

/** RowKt.rowMeasurePolicy in compiled form. */
object c1_2 {
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer) =
        composer.composeValue { rowMeasurePolicy(horizontal, vertical) }
}

/** RowScope; its static `a` is RowScope.weight(1f). A RowScope is handed to app code as one with [of]. */
interface d1_2 : RowScope {
    companion object {
        fun a(scope: RowScope, modifier: Modifier) = with(scope) { modifier.weight(1f) }

        fun of(scope: RowScope): d1_2 = scope as? d1_2 ?: object : d1_2, RowScope by scope {}
    }
}

object e1_2 {
    val a: RowScope = RowScopeInstance
}

/** SizeKt. */
object h1_2 {
    val a = Modifier.fillMaxWidth()

    fun c(modifier: Modifier, height: Float) = modifier.height(height.dp)

    fun o(modifier: Modifier, width: Float) = modifier.width(width.dp)

    fun r(modifier: Modifier, align: Alignment.Horizontal?, mask: Int) =
        modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
}

/** BoxKt.rememberBoxMeasurePolicy in compiled form. */
object n_2 {
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        composer.composeValue { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}

object k_2 {
    val a = Arrangement.Start
}

/** The UI node type and its setters are internal to compose ui: other adapters get them with the node erased. */
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal object UiNode {
    val constructor: () -> Any = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit

    /** An unchecked generic cast: `as` to a function type would check the arity, which a composable lambda fails. */
    fun materializerOf(modifier: Modifier): (SkippableUpdater<Any>, Composer, Int) -> Unit =
        erased(androidx.compose.ui.layout.materializerOf(modifier))

    private fun <T> erased(value: Any): T = value as T
}
