/*
 * Checks lazyViewModel on a Robolectric activity, where the producer supplies the factory that
 * builds the model. The same instance comes back from two separate lazy delegates and from a plain
 * ViewModelProvider. That shows the model is held in the activity's store rather than kept inside
 * each delegate.
 */
package com.pelnebex.casetracker.presentation.core.viewmodels.api.extensions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnebex.casetracker.presentation.addCaseWizard.WithoutArgsViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelProvidersTest {
    @Test
    fun lazyViewModelComesFromTheProducersFactoryAndStaysInTheStore() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val made = WithoutArgsViewModel()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = made as T
        }
        val lazy = { activity.lazyViewModel<WithoutArgsViewModel> { factory } }
        assertSame(made, lazy().value)
        assertSame(made, lazy().value)
        assertSame(made, ViewModelProvider(activity)[WithoutArgsViewModel::class.java])
    }
}
