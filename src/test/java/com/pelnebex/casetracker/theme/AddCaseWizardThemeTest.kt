/*
 * Checks under Robolectric that AddCaseWizardTheme shows its content and gives it a null
 * LocalRippleConfiguration, while AppTheme gives its content a non-null one. Both themes are
 * called in compiled form, with the composer and a changed value of 0 passed by hand.
 */
package com.pelnebex.casetracker.theme

import androidx.activity.ComponentActivity
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddCaseWizardThemeTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Suppress("UNCHECKED_CAST")
    private fun content(body: @Composable () -> Unit) = body as (Composer, Int) -> Unit

    @Test
    fun wizardThemeShowsContentWithoutRipple() {
        // Starts non-null, so assertNull only passes if the wizard content really ran and read a
        // null configuration.
        var wizardRipple: RippleConfiguration? = RippleConfiguration()
        // Starts null, so assertNotNull only passes if AppTheme's content ran.
        var appRipple: RippleConfiguration? = null
        rule.setContent {
            AddCaseWizardTheme(content {
                Text("Inside")
                wizardRipple = LocalRippleConfiguration.current
            }, currentComposer, 0)
            AppTheme(currentComposer, 0, content { appRipple = LocalRippleConfiguration.current })
        }
        rule.onNodeWithText("Inside").assertExists()
        assertNull(wizardRipple)
        assertNotNull(appRipple)
    }
}
