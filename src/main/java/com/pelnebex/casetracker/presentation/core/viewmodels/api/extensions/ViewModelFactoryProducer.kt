package com.pelnebex.casetracker.presentation.core.viewmodels.api.extensions

import androidx.lifecycle.ViewModelProvider

/** What makes a view model factory, as a view model lazy asks for one. */
internal typealias ViewModelFactoryProducer = () -> ViewModelProvider.Factory
