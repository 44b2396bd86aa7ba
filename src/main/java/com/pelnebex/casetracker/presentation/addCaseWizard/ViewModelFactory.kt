package com.pelnebex.casetracker.presentation.addCaseWizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Makes each view model class with the provider registered for it. */
class ViewModelFactory(private val providers: Map<Class<out ViewModel>, Provider<out ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (providers[modelClass] ?: error("No view model provider for ${modelClass.name}")).get() as T
}
