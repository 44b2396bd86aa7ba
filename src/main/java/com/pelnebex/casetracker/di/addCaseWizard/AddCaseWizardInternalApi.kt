package com.pelnebex.casetracker.di.addCaseWizard

import androidx.lifecycle.ViewModel
import com.pelnebex.casetracker.presentation.addCaseWizard.WithoutArgsViewModel
import javax.inject.Provider

/** What the add-case wizard needs from the app: its view model. */
class AddCaseWizardInternalApi {
    val viewModelProvider: Provider<ViewModel> = Provider { WithoutArgsViewModel() }
}
