package unnamed

/**
 * A replacement request, whether it replaces even when the server would ask first (forceReplace),
 * and whether the replaced product carried a customer comment.
 */
data class ReplaceProductForWhimUseCaseModel(
    val forceReplace: Boolean,
    val request: ReplaceProductForWhimRequest,
    val hasComment: Boolean
)
