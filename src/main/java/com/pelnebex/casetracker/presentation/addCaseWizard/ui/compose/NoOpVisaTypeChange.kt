/*
 * Visa type callback that ignores the chosen type.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import com.pelnebex.casetracker.data.nvcCase.NVCVisaType

internal object NoOpVisaTypeChange : (NVCVisaType) -> Unit {
    override fun invoke(visaType: NVCVisaType) {}
}
