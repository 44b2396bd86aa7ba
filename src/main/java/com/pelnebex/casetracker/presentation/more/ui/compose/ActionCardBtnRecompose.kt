package com.pelnebex.casetracker.presentation.more.ui.compose

import androidx.compose.runtime.i_2
import androidx.compose.runtime.o_2

/**
 * Replays ActionCardBtn with the captured arguments. changed gains bit 1 before o_2.P, so 6
 * becomes 7, and defaultMask passes through as is.
 */
internal class ActionCardBtnRecompose(
    private val label: String,
    private val icon: Int,
    private val actionIcon: Int,
    private val action: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : (i_2, Int) -> Unit {
    override fun invoke(
        composer: i_2,
        integer: Int
    ) = ActionCardBtn(
        label = label,
        icon = icon,
        actionIcon = actionIcon,
        action = action,
        composer = composer,
        changed = o_2.P(changed or 1),
        defaultMask = defaultMask
    )
}
