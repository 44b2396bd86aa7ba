// Adapter: R8-named ComposerImpl, Modifier, TextFieldValue and AnnotatedString members that this package's files
// call, as extensions in their package.
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

internal fun Composer.B() = skipping

internal fun Composer.P() = skipToGroupEnd()

@OptIn(InternalComposeApi::class)
internal val Composer.P get() = compoundKeyHash

internal fun Composer.V(key: Int) = startReplaceableGroup(key)

internal fun Composer.o() = currentCompositionLocalMap

internal val Composer.a get() = applier

internal fun Composer.Y() = startReusableNode()

internal val Composer.O get() = inserting

internal fun <T> Composer.n(factory: () -> T) = createNode(factory)

internal fun Composer.k0() = useNode()

internal fun Composer.K() = rememberedValue()

internal val TextFieldValue.a get() = annotatedString

internal val AnnotatedString.b get() = text

internal fun Modifier.X(other: Modifier) = then(other)
