/*
 * A no-argument toolbar callback that performs no action.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

internal val ToolbarNoOp: () -> Unit = { }
