package com.pelnebex.casetracker.presentation.core.viewmodels.api.extensions

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val factoryProducer: b_2
) : () -> ViewModelProvider.Factory? {
    /**
     * Returns the factory that factoryProducer makes.
     */
    override fun invoke(): ViewModelProvider.Factory? = factoryProducer()
}
