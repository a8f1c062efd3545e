package unnamed

import com.valvavan.components.R

/** The icon of a perk that names none: the trusted flow's default tag icon. */
private val defaultIcon: Int = R.drawable.ic_default_tag

/**
 * @param icon icon resource id value
 * @param text text on the perk
 */
data class PerkItems(
    val icon: Int = defaultIcon,
    val text: String = ""
)
