package com.pelnebex.casetracker.presentation.core.viewmodels.api.extensions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/** The activity's view model of type VM, made by the factory that producer gives when the store has none. */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified VM : ViewModel> ComponentActivity.lazyViewModel(noinline producer: ViewModelFactoryProducer): Lazy<VM> =
    ViewModelLazy(VM::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(producer) as ViewModelFactoryProducer)
