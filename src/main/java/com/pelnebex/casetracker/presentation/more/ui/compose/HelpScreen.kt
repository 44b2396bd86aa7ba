/*
 * Builds the help screen against an explicit Composer in three restartable pieces. Each opens a
 * restart group, swaps in a default for every parameter whose default bit is set, and emits its UI
 * through compose. It then registers a restart block holding the arguments it received with the
 * same flags, so a restart resolves the defaults again.
 */
package com.pelnebex.casetracker.presentation.more.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.TitleBar
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/** The help screen in compiled form: the toolbar, then one action card per way to get help. */
fun HelpScreen(
    visitCaseTrackerWebsite: () -> Unit,
    visitUscisWebsite: () -> Unit,
    callInsideUs: () -> Unit,
    callOutsideUs: () -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(0x48656c70)
    // Bits 1, 2, 4, 8 and 16 stand for the five callbacks in parameter order. For example, default
    // = 5 replaces only the Case Tracker website and the inside-US call; HelpActivity passes 0, so
    // all its own actions stay.
    val website = if (default and 1 != 0) HelpScreenDefaultAction1 else visitCaseTrackerWebsite
    val uscis = if (default and 2 != 0) HelpScreenDefaultAction2 else visitUscisWebsite
    val inside = if (default and 4 != 0) HelpScreenDefaultAction3 else callInsideUs
    val outside = if (default and 8 != 0) HelpScreenDefaultAction4 else callOutsideUs
    val back = if (default and 16 != 0) HelpScreenDefaultAction5 else onBack
    c.compose {
        Column(Modifier.fillMaxSize()) {
            // Default 0 here means the toolbar uses the back action resolved above.
            Toolbar(ToolbarBackAction(back), currentComposer, 0, 0)
            Column(Modifier.padding(16.dp)) {
                // All four cards share this trailing arrow; only the label and the leading icon
                // differ.
                val card = R.drawable.ic_action_arrow
                ActionCardBtn(stringResource(R.string.help_visit_case_tracker), R.drawable.ic_website, card, VisitCaseTrackerWebsiteAction(website), currentComposer, 0, 0)
                ActionCardBtn(stringResource(R.string.help_visit_uscis), R.drawable.ic_uscis, card, VisitUscisWebsiteAction(uscis), currentComposer, 0, 0)
                ActionCardBtn(stringResource(R.string.help_call_inside_us), R.drawable.ic_call_inside, card, CallInsideUsAction(inside), currentComposer, 0, 0)
                ActionCardBtn(stringResource(R.string.help_call_outside_us), R.drawable.ic_call_outside, card, CallOutsideUsAction(outside), currentComposer, 0, 0)
            }
        }
    }
    c.endRestartGroup()?.updateScope(
        HelpScreenContent(visitCaseTrackerWebsite, visitUscisWebsite, callInsideUs, callOutsideUs, onBack, changed, default)
    )
}

/** The help screen's top bar in compiled form: its title and a back control. */
fun Toolbar(onBack: () -> Unit, composer: Composer, changed: Int, default: Int) {
    val c = composer.startRestartGroup(0x48546f6f)
    val back = if (default and 1 != 0) ToolbarDefaultAction else onBack
    c.compose {
        TitleBar(R.string.help_title, back)
    }
    c.endRestartGroup()?.updateScope(ToolbarContent(onBack, changed, default))
}

/** An action card in compiled form: a button showing [ActionCardBtnContent] that runs action on click. */
fun ActionCardBtn(label: String, icon: Int, actionIcon: Int, action: () -> Unit, composer: Composer, changed: Int, defaultMask: Int) {
    val c = composer.startRestartGroup(0x41637442)
    // Only bit 8, the fourth parameter, has a default; the label and both icons are always used as
    // given.
    val onClick = if (defaultMask and 8 != 0) ActionCardBtnEmptyClick else action
    c.compose {
        // The whole row is the click target, and Role.Button lets accessibility services announce
        // it as a button.
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(role = Role.Button, onClick = ActionCardBtnActionClick(onClick))) {
            ActionCardBtnContent(icon, label, actionIcon)(this, currentComposer, 0)
        }
    }
    // As in HelpScreen, the restart block gets the original action, not the resolved one.
    c.endRestartGroup()?.updateScope(ActionCardBtnRecompose(label, icon, actionIcon, action, changed, defaultMask))
}
