/*
 * Supplies the given activity's ViewModelStore, read from the activity each time it is invoked.
 */
package com.pelnebex.casetracker.presentation.core.viewmodels.api.extensions

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
