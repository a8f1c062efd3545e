package unnamed

/**
 * The customer of an order as its summary shows it, with what calling and messaging them do.
 */
data class ClientInfoData(
    val name: String,
    val address: String,
    val incentiveLabel: String?,
    val orderColor: String?,
    val callClientClickListener: () -> Unit,
    val messageClientClickListener: () -> Unit
)
