/*
 * Looks up the add-case wizard's internal API and wraps its view-model provider in a one-entry
 * factory. It then asks a ViewModelProvider scoped to the fragment for a WithoutArgsViewModel and
 * returns it as a plain ViewModel.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import com.pelnebex.casetracker.di.addCaseWizard.AddCaseWizardInternalApi
import com.pelnebex.casetracker.di.core.ApiHelpers

class ViewModelFactoryLambda(
	private val fragment: Fragment
) : () -> ViewModel{

	override fun invoke(): ViewModel {
		// The cast throws ClassCastException if the object returned is not an
		// AddCaseWizardInternalApi.
		val api = ApiHelpers.getApi(AddCaseWizardInternalApi::class.java) as AddCaseWizardInternalApi
		// The map has exactly one key, so this factory can build only WithoutArgsViewModel.
		val viewModelFactory: ViewModelProvider.Factory = ViewModelFactory(
			ImmutableMap.of(
				WithoutArgsViewModel::class.java,
				api.viewModelProvider
			)
		)
		// On a repeat call the fragment's store returns the existing instance, so the factory is
		// used only when none is stored yet.
		return ViewModelProvider(fragment, viewModelFactory)
			.get(WithoutArgsViewModel::class.java)

	}
}
