package com.pelnebex.casetracker.presentation.addCaseWizard.ui

/** What the add-case wizard shows: the USCIS receipt number and office typed so far, and the submit state. */
data class AddCaseWizardUiState(
    val receiptNumber: String = "",
    val office: String = "",
    val isSubmitting: Boolean = false,
) {
    /** A USCIS receipt number: three letters and ten digits. */
    val isReceiptNumberValid get() = RECEIPT_NUMBER.matches(receiptNumber)

    private companion object {
        val RECEIPT_NUMBER = Regex("[A-Z]{3}[0-9]{10}")
    }
}
