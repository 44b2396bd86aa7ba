// Adapter: an R8 holder (nothing to do with Ant): painterResource in compiled form, composer first.
package org.apache.tools.ant

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.composeValue

object c_2 {
    fun w(composer: Composer, id: Int) = composer.composeValue { painterResource(id) }
}
