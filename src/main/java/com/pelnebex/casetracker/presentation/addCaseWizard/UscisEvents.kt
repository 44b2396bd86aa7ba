package com.pelnebex.casetracker.presentation.addCaseWizard

/** The wizard's USCIS tab: done on the keyboard, or the add button. */
object UscisDone

/** The USCIS office field's whole text. */
class UscisOfficeChanged {
    var value: String = ""
}

/** The receipt number field's whole text. */
class UscisReceiptNumberChanged {
    var value: String = ""
}
