package com.pelnebex.casetracker.presentation.more.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart block: re-invokes HelpScreen with the captured arguments on recomposition.
class HelpScreenContent(
    private val visitCaseTrackerWebsite: () -> Unit,
    private val visitUscisWebsite: () -> Unit,
    private val callInsideUs: () -> Unit,
    private val callOutsideUs: () -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, force: Int): Unit {
        // Setting the low bit of changed forces the re-invoked call to run instead of skipping.
        // default passes through unchanged, so omitted arguments keep their defaults.
        return HelpScreen(
            visitCaseTrackerWebsite = visitCaseTrackerWebsite,
            visitUscisWebsite = visitUscisWebsite,
            callInsideUs = callInsideUs,
            callOutsideUs = callOutsideUs,
            onBack = onBack,
            composer = composer,
            changed = updateChangedFlags(changed.or(1)),
            default = default
        )
    }
}
