/*
 * Hosts the wizard fragment full screen and copies its submitted receipt number and office into
 * this activity's RESULT_OK intent.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** Hosts [AddCaseWizardFragment]; its result becomes this activity's result. */
class AddCaseWizardActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setFragmentResultListener(AddCaseWizardFragment.RESULT, this) { _, result ->
            setResult(RESULT_OK, Intent().putExtras(result))
        }
        // Only on first creation; after recreation the restored fragment is already there, and
        // adding another would stack two wizards.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, AddCaseWizardFragment()).commit()
    }
}
