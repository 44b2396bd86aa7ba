/*
 * Wraps content in MaterialTheme with colours read from the app's resources, all through an
 * explicit Composer. AddCaseWizardTheme opens its own restart group and runs AppTheme inside it,
 * with the content wrapped in AddCaseWizardThemeContent.
 */
package com.pelnebex.casetracker.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.colorResource
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/** The app's Material theme, in compiled form: its colours come from res/values/colors.xml. */
fun AppTheme(composer: Composer, changedFlags: Int, content: (Composer, Int) -> Unit) {
    val c = composer.startRestartGroup(0x41707054)
    c.compose {
        // The three shared colours are read once. Purple serves primary and secondary; white
        // serves background, surface and the text on primary and secondary; black serves the text
        // on background and surface.
        val purple = colorResource(R.color.purple_500)
        val white = colorResource(R.color.white)
        val black = colorResource(R.color.black)
        MaterialTheme(
            colors = lightColors(
                primary = purple,
                primaryVariant = colorResource(R.color.purple_700),
                secondary = purple,
                background = white,
                surface = white,
                onPrimary = white,
                onSecondary = white,
                onBackground = black,
                onSurface = black,
            ),
            content = content as @Composable () -> Unit,
        )
    }
    // A restart calls AppTheme again with the same content, and with changedFlags passed through
    // updateChangedFlags after its low bit is set.
    c.endRestartGroup()?.updateScope { nc, _ -> AppTheme(nc, updateChangedFlags(changedFlags or 1), content) }
}

/** AppTheme for the add-case wizard: its content runs through [AddCaseWizardThemeContent] (no ripple). */
fun AddCaseWizardTheme(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x57697a54)
    AppTheme(c, 0, AddCaseWizardThemeContent(content))
    c.endRestartGroup()?.updateScope(AddCaseWizardThemeUpdate(content, changed))
}
