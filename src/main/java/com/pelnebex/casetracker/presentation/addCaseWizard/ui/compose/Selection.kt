/*
 * Draws the visa-type radio group and a dropdown row with a check mark. The radio group lists
 * every NVCVisaType in declaration order and marks the one equal to the chosen type. A tap on a
 * row goes to RadioOptionClick together with the report callback and that option.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.data.nvcCase.NVCVisaType
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/** One radio option per visa type in compiled form; tapping one reports its type. */
fun RadioBtnGroup(selected: NVCVisaType, onChange: (NVCVisaType) -> Unit, composer: Composer?, changed: Int, default: Int) {
    val c = composer!!.startRestartGroup(0x52616469)
    // Default bit 1 picks the first entry, IMMIGRANT; bit 2 swaps the callback for a no-op.
    val chosen = if (default and 1 != 0) NVCVisaType.entries.first() else selected
    val report = if (default and 2 != 0) NoOpVisaTypeChange else onChange
    c.compose {
        Column {
            NVCVisaType.entries.map(::RadioOption).forEach { option ->
                val click = RadioOptionClick(report, option)
                // selectable makes the whole row the click target with the radio role; the
                // RadioButton gets onClick null, so it does not take the tap itself.
                Row(Modifier.selectable(option.visaType == chosen, role = Role.RadioButton, onClick = click), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(option.visaType == chosen, onClick = null)
                    Text(stringResource(option.visaType.label))
                }
            }
        }
    }
    // The restart scope keeps the given selected and onChange, not the defaulted ones, so defaults
    // are applied again on each rerun.
    c.endRestartGroup()?.updateScope(RadioBtnGroupRecompose(selected, onChange, changed, default))
}

/** A dropdown row showing item, with a check when the visa-created or visa-interview flag is set; run it through [OptimizedDropdownItemLambda]. */
fun OptimizedDropdownItem(item: String, isVisaCreatedSelected: Boolean, isVisaInterviewSelected: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) =
    composer!!.compose {
        DropdownMenuItem(onClick = onClick) {
            Text(item)
            // One check shows if either flag is set; with both false the row is only the text.
            if (isVisaCreatedSelected || isVisaInterviewSelected) Icon(Icons.Filled.Check, stringResource(R.string.selected))
        }
    }
