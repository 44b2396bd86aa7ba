package com.pelnebex.casetracker

import android.app.Application
import com.pelnebex.casetracker.data.AdUnitIds
import com.pelnebex.casetracker.di.addCaseWizard.AddCaseWizardInternalApi
import com.pelnebex.casetracker.di.core.ApiHelpers

/** The app: reads its ad units and registers the feature APIs that its screens look up. */
class CaseTrackerApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AdUnitIds.load(this)
        ApiHelpers.register(AddCaseWizardInternalApi::class.java, AddCaseWizardInternalApi())
    }
}
