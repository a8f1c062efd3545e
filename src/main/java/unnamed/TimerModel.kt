package unnamed

/**
 * A support chat timer widget: counts down to startDate, then shows title.
 */
data class TimerModel(
    val startDate: String?,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?
)
