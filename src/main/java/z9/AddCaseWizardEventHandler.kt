package z9

/** Takes the add-case wizard's events (package y9). */
interface AddCaseWizardEventHandler {
    fun handle(event: Any)
}
