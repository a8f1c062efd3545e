package unnamed

import androidx.annotation.StringRes

/**
 * One row of an information list: a title (a string resource) and its value.
 */
data class InfoRowModel(
    @StringRes val title: Int,
    val value: String
)
