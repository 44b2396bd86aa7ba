package com.pelnebex.casetracker

/** The app's screens, by the names its analytics events and ad units use. */
enum class AppScreen {
    AddCaseWizardFragment,
    MyCasesFragment,
    NewsFragment,
    SearchFragment,
}
