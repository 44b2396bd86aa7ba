/*
 * Holds the arguments of one SimpleBtn call and replays that call whenever it is invoked with a
 * Composer, passing along the stored changed and defaults flags.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * All fields are read-only, so every invoke reuses the same label, activation state, modifier and
 * click handler.
 */
internal class SimpleBtnUpdate(
    private val label: String,
    private val isActivated: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Repeats SimpleBtn with the captured arguments. changed gets bit 0 set, so 6 becomes 7,
        // and force is ignored.
        SimpleBtn(
            label = label,
            isActivated = isActivated,
            modifier = modifier,
            onClick = onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
