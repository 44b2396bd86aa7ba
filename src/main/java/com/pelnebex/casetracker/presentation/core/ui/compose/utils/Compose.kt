package com.pelnebex.casetracker.presentation.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a @Composable lambda with an explicit composer: the app's compiled-form functions (plain
 * functions taking composer, changed and default flags) emit their UI through this.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.compose(changed: Int = 0, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(this, changed)

/** The same for a @Composable lambda that returns a value. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.composeValue(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
