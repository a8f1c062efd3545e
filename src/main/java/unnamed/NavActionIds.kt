package unnamed

import com.valvavan.shopper.R

/**
 * Ids of the registry steps' navigation actions (ButtonStyles, ChipStyles).
 */
object NavActionIds {
    @JvmField val FILLED = R.id.action_filled
    @JvmField val TONAL = R.id.action_tonal
    @JvmField val OUTLINED = R.id.action_outlined
    @JvmField val GHOST = R.id.action_ghost_message
    @JvmField val LINK = R.id.action_link_message
    @JvmField val TEXT = R.id.action_text_message
}
