package unnamed

/**
 * @param icon icon resource id value
 * @param text text on the perk
 */
data class PerkItems(
    val icon: Int = defaultIcon,
    val text: String = ""
)
