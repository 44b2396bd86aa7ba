// Adapter: colorResource in compiled form (composer first, the Color unboxed to its packed long) under its R8 name.
package b8

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.composeValue

object q0_2 {
    fun g(composer: Composer, id: Int) = composer.composeValue { colorResource(id) }.value.toLong()
}
