/*
 * Wraps a ViewModelFactoryProducer as a no-argument function returning whatever factory it
 * produces, null included.
 */
package com.pelnebex.casetracker.presentation.core.viewmodels.api.extensions

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val factoryProducer: ViewModelFactoryProducer
) : () -> ViewModelProvider.Factory? {
    /**
     * Returns the factory that factoryProducer makes.
     */
    override fun invoke(): ViewModelProvider.Factory? = factoryProducer()
}
