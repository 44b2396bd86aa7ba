/*
 * Replays RadioBtnGroup with the captured selection, callback and flags, ignoring the force
 * argument.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.pelnebex.casetracker.data.nvcCase.NVCVisaType

internal class RadioBtnGroupRecompose(
    private val selected: NVCVisaType,
    private val onChange: (NVCVisaType) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        // Bit 0 is set in changed before updateChangedFlags, and default passes through unchanged.
        RadioBtnGroup(selected, onChange, composer, updateChangedFlags(changed or 0b1), default)
    }
}
