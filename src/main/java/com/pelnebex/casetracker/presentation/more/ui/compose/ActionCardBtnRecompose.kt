package com.pelnebex.casetracker.presentation.more.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Replays ActionCardBtn with the captured arguments. changed gains bit 0 before updateChangedFlags, so 6
 * becomes 7, and defaultMask passes through as is.
 */
internal class ActionCardBtnRecompose(
    private val label: String,
    private val icon: Int,
    private val actionIcon: Int,
    private val action: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int
    ) = ActionCardBtn(
        label = label,
        icon = icon,
        actionIcon = actionIcon,
        action = action,
        composer = composer,
        changed = updateChangedFlags(changed or 1),
        defaultMask = defaultMask
    )
}
