package unnamed

/**
 * The header of an order's resume: its title (in its own colour, or the default one), an optional subtitle, the
 * customer's fidelity when there is one, and the two actions it offers.
 */
data class ResumeOrderItem(
    val title: String?,
    val textColor: String?,
    val firstActionText: String?,
    val fidelityText: String?,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit
)
