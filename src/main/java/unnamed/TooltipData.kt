package unnamed

/**
 * What a tooltip shows: its icon and its text.
 */
data class TooltipData(val iconRes: Int, val text: String)
