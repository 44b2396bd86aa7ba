/*
 * Shows the add-case wizard as a Compose screen drawn from the view model's state. Typing and done
 * go to the view model as events. Once the state's isSubmitting turns true, an effect posts the
 * receipt number and office under RESULT and closes through the back dispatcher, and the host
 * activity relays them as its own result. While submitting, the fields are disabled and the
 * buttons take no clicks.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.AddCaseBtn
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.BackBtn
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.Toolbar
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.UscisDoneAction
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.UscisTab
import com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose.ads.AddCaseWizardAdSection
import com.pelnebex.casetracker.theme.AddCaseWizardTheme

/**
 * The add-case wizard: the USCIS tab, the ad section, back and add buttons. Submitting hands the receipt number and
 * office back as the fragment result [RESULT] and closes; back closes without one.
 */
class AddCaseWizardFragment : Fragment() {
    /**
     * Built on first use and then kept for this fragment instance; the cast throws
     * ClassCastException if ViewModelFactoryLambda yields another view model type.
     */
    private val viewModel by lazy { ViewModelFactoryLambda(this)() as WithoutArgsViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { AddCaseWizardTheme(screen(), currentComposer, 0) } }

    @Suppress("UNCHECKED_CAST")
    private fun screen() = @Composable {
        val state = viewModel.state
        val add = UscisDoneAction(LocalSoftwareKeyboardController.current, viewModel)
        // Keyed on isSubmitting, so it reruns only when that flag flips; a false run does nothing
        // and a true run posts the result once.
        LaunchedEffect(state.isSubmitting) {
            if (state.isSubmitting) {
                parentFragmentManager.setFragmentResult(RESULT, bundleOf(RECEIPT_NUMBER to state.receiptNumber, OFFICE to state.office))
                close()
            }
        }
        Column(Modifier.fillMaxSize()) {
            Toolbar(::close, currentComposer, 0, 0)
            UscisTab(state, viewModel, currentComposer, 0)
            AddCaseWizardAdSection(currentComposer, 0)
            Spacer(Modifier.weight(1f))
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                // Back is passed active (true) but takes no clicks while submitting; the last
                // argument 16 sets the color's default bit, so it draws purple instead of
                // Color.Unspecified.
                BackBtn(Modifier.width(56.dp).height(48.dp), true, state.isSubmitting, ::close, Color.Unspecified, currentComposer, 0, 16)
                Spacer(Modifier.width(8.dp))
                AddCaseBtn(state.isReceiptNumberValid, state.isSubmitting, add, Modifier.fillMaxWidth().height(48.dp), currentComposer, 0, 0)
            }
        }
    } as (Composer, Int) -> Unit

    /**
     * Goes through the activity's back dispatcher, so closing is handled like a system back press.
     */
    private fun close() = requireActivity().onBackPressedDispatcher.onBackPressed()

    companion object {
        // The request key that AddCaseWizardActivity listens on; RECEIPT_NUMBER and OFFICE are the
        // bundle keys that become its intent extras.
        const val RESULT = "addCaseWizard"
        const val RECEIPT_NUMBER = "receiptNumber"
        const val OFFICE = "office"
    }
}
