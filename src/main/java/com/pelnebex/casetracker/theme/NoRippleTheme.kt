package com.pelnebex.casetracker.theme

import androidx.compose.material.RippleConfiguration

/**
 * The wizard's ripple, which AddCaseWizardThemeContent provides: none. In material 1.7 no ripple is a
 * null ripple configuration.
 */
object NoRippleTheme {
    val configuration: RippleConfiguration? = null
}
