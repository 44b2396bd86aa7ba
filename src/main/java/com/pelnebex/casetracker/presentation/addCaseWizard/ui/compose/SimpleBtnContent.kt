/*
 * Draws a button's content as a single Box node with a colored background and a centered, one-line
 * white label, emitting the node by hand through the Composer. invoke may skip the whole group;
 * otherwise it reads the color, builds the modifier chain, opens nested replaceable groups,
 * creates or reuses a ComposeUiNode, sets its measure policy, locals and key hash, applies the
 * modifier, composes the Text, and closes everything in reverse order. The suppressions let the
 * file reference Compose members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.composeValue

/**
 * All three fields are fixed at construction: isActivated picks the background, modifier is
 * appended after it, and label is the text shown.
 */
internal class SimpleBtnContent(
    private val isActivated: Boolean,
    private val modifier: Modifier,
    private val label: String
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The RowScope receiver is never read; all placement comes from the Box node built here.
     */
    @OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)
    override fun invoke(button: RowScope, composer: Composer, changed: Int) {
        // Returns after skipToGroupEnd() alone when (changed and 0x51) equals 16 and the composer is
        // skipping. For example, changed = 16 while skipping emits nothing.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The measure policy is given this alignment, so it places the Text in the middle of the
        // Box.
        val boxAlignment = Alignment.Center

        // isActivated chooses between the purple and the grey color resource.
        val buttonColor = composer.composeValue {
            colorResource(if (isActivated) R.color.purple_500 else R.color.CT_Gray)
        }

        // The caller's modifier is added after the background built from buttonColor and
        // RectangleShape.
        val boxModifier = Modifier.background(buttonColor, RectangleShape).then(modifier)

        // Box layout with the label centered inside
        composer.startReplaceableGroup(733328855)
        // propagateMinConstraints is false, so the child Text is not forced up to the Box's
        // minimum size.
        val measurePolicy: MeasurePolicy = composer.composeValue { rememberBoxMeasurePolicy(boxAlignment, false) }
        // Every startReplaceableGroup here is matched by an endReplaceableGroup at the end, in
        // reverse order. Removing or reordering any one of them unbalances the composer's group
        // stack.
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        // The modifier becomes an updater that runs only after the node's measure policy, locals
        // and key hash are set.
        val materializedModifier = materializerOf(boxModifier)
        // If the composer's applier is not an Applier, invalidApplier() throws, so nothing below
        // executes.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // This call is paired with endNode below. Between them the node is created on the first
        // insert and reused on later passes.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Updater.set runs the setter only when the node was just created or the value differs
        // from the one remembered last time.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The hash step runs only when inserting or the remembered value differs from compositeKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // The modifier is applied through a SkippableUpdater on the same composer, after the
        // node's fields are set.
        composer.compose { materializedModifier(SkippableUpdater<ComposeUiNode>(composer)) }
        composer.startReplaceableGroup(2058660585)

        val textColor = composer.composeValue { colorResource(R.color.white) }
        // The style is rebuilt on every pass at 14 sp and normal weight. The explicit textColor
        // takes precedence over any color in the style.
        val textStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
        // maxLines = 1 keeps a long label on a single line.
        composer.compose {
            Text(
                label,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = textStyle
            )
        }
        // Closing order is the content group first, then the node, then the two outer replaceable
        // groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
