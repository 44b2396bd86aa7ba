package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.TitleBar
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

// The wizard's buttons in compiled form: a parameter whose default bit is set takes its default, and each
// registers its restart class. A button takes clicks while it is active and not submitting.

private fun Modifier.button(enabled: Boolean, onClick: () -> Unit) = clickable(enabled, role = Role.Button, onClick = onClick)

/** Adds the case: [AddCaseBtnContent] (purple when active, grey when not, the pulsing indicator while submitting). */
fun AddCaseBtn(isActivated: Boolean, isSubmitting: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(0x41646442)
    val active = default and 1 == 0 && isActivated
    val submitting = default and 2 == 0 && isSubmitting
    val click = if (default and 4 != 0) AddCaseBtnNoOp else onClick
    val mod = if (default and 8 != 0) Modifier else modifier
    c.compose {
        @Suppress("UNCHECKED_CAST")
        Row(Modifier.button(active && !submitting, AddCaseBtnClick(click)), content = AddCaseBtnContent(active, mod, submitting) as @Composable RowScope.() -> Unit)
    }
    c.endRestartGroup()?.updateScope(AddCaseBtnRecompose(isActivated, isSubmitting, onClick, modifier, changed, default))
}

/** Goes back: [BackBtnContent] in color when active, grey when not. */
fun BackBtn(modifier: Modifier, isActivated: Boolean, isSubmitting: Boolean, onClick: () -> Unit, color: Color, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(0x4261636b)
    val mod = if (default and 1 != 0) Modifier else modifier
    val active = default and 2 != 0 || isActivated
    val submitting = default and 4 == 0 && isSubmitting
    val click = if (default and 8 != 0) BackBtnNoOp else onClick
    c.compose {
        val fill = if (!active) colorResource(R.color.CT_Gray) else if (default and 16 != 0) colorResource(R.color.purple_500) else color
        @Suppress("UNCHECKED_CAST")
        Row(Modifier.button(active && !submitting, BackBtnClick(click)), content = BackBtnContent(fill, mod) as @Composable RowScope.() -> Unit)
    }
    c.endRestartGroup()?.updateScope(BackBtnRecompose(modifier, isActivated, isSubmitting, onClick, color, changed, default))
}

/** A labelled button: [SimpleBtnContent], purple when active, grey when not. */
fun SimpleBtn(label: String, isActivated: Boolean, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val c = composer.startRestartGroup(0x53696d42)
    val active = defaults and 2 != 0 || isActivated
    val mod = if (defaults and 4 != 0) Modifier else modifier
    val click = if (defaults and 8 != 0) SimpleBtnNoOp else onClick
    c.compose {
        Row(Modifier.button(active, SimpleBtnClick(click))) {
            SimpleBtnContent(active, mod, label)(this, currentComposer, 0)
        }
    }
    c.endRestartGroup()?.updateScope(SimpleBtnUpdate(label, isActivated, modifier, onClick, changed, defaults))
}

/** The wizard's top bar: its title and a back control. */
fun Toolbar(onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val c = composer.startRestartGroup(0x57546f6f)
    val back = if (defaults and 1 != 0) ToolbarNoOp else onBack
    c.compose {
        TitleBar(R.string.add_case_title, ToolbarBack(back))
    }
    c.endRestartGroup()?.updateScope(ToolbarContent(onBack, changed, defaults))
}
