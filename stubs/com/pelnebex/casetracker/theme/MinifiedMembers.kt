// Adapter: R8-named ComposerImpl members that this package's files call, as extensions in their package.
package com.pelnebex.casetracker.theme

import androidx.compose.runtime.Composer

internal fun Composer.B() = skipping

internal fun Composer.P() = skipToGroupEnd()
