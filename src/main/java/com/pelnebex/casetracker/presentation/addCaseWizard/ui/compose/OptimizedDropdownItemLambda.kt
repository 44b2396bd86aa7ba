/*
 * Works out which of the four dropdown item arguments changed, skips when none did and the
 * composer allows it, and otherwise calls OptimizedDropdownItem with the merged flags.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.runtime.Composer

internal object OptimizedDropdownItemLambda : (String, Boolean, Boolean, () -> Unit, Composer?, Int) -> Unit {
    override fun invoke(
        item: String,
        isVisaCreatedSelected: Boolean,
        isVisaInterviewSelected: Boolean,
        onClick: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        // Collect which parameters changed since the last composition
        var dirty = changed
        // Each argument has its own 3-bit slot (masks 0xe, 0x70, 0x380, 0x1c00). A slot left empty
        // by the caller is filled by asking the composer, so item gets 4 if it changed and 2 if
        // not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer!!.changed(item)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer!!.changed(isVisaCreatedSelected)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer!!.changed(isVisaInterviewSelected)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer!!.changedInstance(onClick)) 2048 else 1024)
        }
        // None of the four checks sets bit 0x2000 of 9362, so that bit must already be in changed.
        if ((dirty and 0xb6db) == 9362 && composer!!.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Masking with 0x1ffe keeps only bits 1 to 12, which are the four argument slots.
        OptimizedDropdownItem(
            item,
            isVisaCreatedSelected,
            isVisaInterviewSelected,
            onClick,
            composer,
            dirty and 0x1ffe
        )
    }
}
