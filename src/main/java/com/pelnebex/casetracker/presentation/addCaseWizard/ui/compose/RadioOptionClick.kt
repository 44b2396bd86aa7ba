/*
 * Click handler that binds one option to the shared callback and reports that option's visa type
 * to onChange.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import com.pelnebex.casetracker.data.nvcCase.NVCVisaType

internal class RadioOptionClick(
    private val onChange: (NVCVisaType) -> Unit,
    private val option: RadioOption,
) : () -> Unit {
    override fun invoke() {
        onChange(option.visaType)
    }
}
