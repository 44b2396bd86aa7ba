package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import com.pelnebex.casetracker.data.nvcCase.NVCVisaType

/** One option of [RadioBtnGroup]. */
internal class RadioOption(val visaType: NVCVisaType)
