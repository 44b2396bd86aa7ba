@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelnebex.casetracker.presentation.more.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.composeValue

/**
 * Row content of the action card button, built from the stored icon ids and label.
 */
internal class ActionCardBtnContent(
    private val icon: Int,
    private val label: String,
    private val actionIcon: Int
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The body runs unless (changed and 0x51) equals 16 and the composer is skipping. For example,
     * changed 0x12 masks to 0x10, which is 16, so skipping decides between the body and skipToGroupEnd().
     */
    @OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)
    @Suppress("DEPRECATION")
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing changed
        if (
            changed and 0x51 != 16 ||
            !composer.skipping
        ) {
            // Base modifier shared by the gap, label and trailing icon chains.
            val commonModifier = Modifier

            val background = Modifier.fillMaxWidth().height(50.dp).padding(0.dp).background(
                composer.composeValue { colorResource(R.color.help_card_background) },
                RectangleShape
            )
            val rowModifier = background.padding(horizontal = 8.dp)
            val verticalAlignment = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.Start

            // Row holding the icon, the label and the trailing action icon
            composer.startReplaceableGroup(693286680)
            val measurePolicy = composer.composeValue { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val skippableContent = materializerOf(rowModifier)
            // invalidApplier() is called whenever the composer's applier is not an Applier, before any node work below.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // inserting picks createNode(constructor) or useNode(). The setters that follow run in either case.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is rewritten only when inserting or the remembered value differs from the
            // hash read earlier, which skips an unchanged write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            composer.compose { skippableContent(SkippableUpdater<ComposeUiNode>(composer)) }
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance

            val tint = Color.Unspecified
            // Both icons share tint, which keeps the drawables' own colours. The leading one has no
            // modifier and the trailing one a 16dp square.
            composer.compose {
                Icon(painterResource(icon), null, tint = tint)
            }

            composer.compose { Spacer(commonModifier.width(8.dp)) }

            val textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
            composer.compose {
                Text(
                    label,
                    commonModifier.wrapContentWidth(),
                    color = colorResource(R.color.black),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = textStyle
                )
            }

            composer.compose { Spacer(with(rowScope) { commonModifier.weight(1f) }) }

            composer.compose {
                Icon(
                    painterResource(actionIcon),
                    null,
                    commonModifier.width(16.dp).height(16.dp),
                    tint
                )
            }

            // Runs only after the icon, label and action icon have all been emitted.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
