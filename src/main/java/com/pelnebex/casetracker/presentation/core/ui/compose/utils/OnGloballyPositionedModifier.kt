package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Wraps onGloballyPositioned so it fires for at most times calls, counted in a stored MutableState<Int>.
 */
class OnGloballyPositionedModifier(
    private val times: Int,
    private val onGloballyPositioned: (LayoutCoordinates) -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier = composer.run {
        // Remembered counter of how often the callback has fired
        startReplaceableGroup(1666295454)
        startReplaceableGroup(-1622049998)
        var invocationNumber = rememberedValue()
        // A new counter starting at 0 is made and stored via updateRememberedValue only when the slot
        // read holds Composer.Empty. Otherwise the stored counter is reused, so the count persists across calls.
        if (invocationNumber === Composer.Empty) {
            invocationNumber = mutableStateOf(0, structuralEqualityPolicy())
            updateRememberedValue(invocationNumber)
        }
        endReplaceableGroup()

        // Every call wraps the same stored counter, so the limit is never reset here.
        val result = Modifier.onGloballyPositioned(GloballyPositionedCounter(
            times = times,
            onGloballyPositioned = onGloballyPositioned,
            invocationNumber = invocationNumber as MutableState<Int>
        ))

        endReplaceableGroup()
        result
    }
}
