package unnamed

import androidx.annotation.StringRes

/**
 * One detail row of an order: a title (a string resource) and its value, shown as given.
 */
data class DetailInfoItem(
    @StringRes val titleRes: Int,
    val description: String
)
