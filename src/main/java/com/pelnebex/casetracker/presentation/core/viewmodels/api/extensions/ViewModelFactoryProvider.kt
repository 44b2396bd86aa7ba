package com.pelnebex.casetracker.presentation.core.viewmodels.api.extensions

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val factoryProducer: b_2
) : () -> ViewModelProvider.Factory? {
    /**
     * Always returns null, so no factory is ever produced here.
     */
    override fun invoke(): ViewModelProvider.Factory? = null
}
