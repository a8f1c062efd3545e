package unnamed

/**
 * One row of a counter list: its icon, title and count (hidden by CounterItemView when zero or less).
 */
data class CounterItem(
    val text: CharSequence,
    val count: Int,
    val iconRes: Int
)
