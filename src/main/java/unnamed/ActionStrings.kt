package unnamed

import com.valvavan.shopper.R

/**
 * Destinations of the email step's graph that RegistryEmailFragment starts for each of its actions
 * (ButtonStyles.outlined, filled, tonal).
 */
object ActionStrings {
    @JvmField val outlined = R.id.outlined_message_fragment
    @JvmField val filled = R.id.filled_message_fragment
    @JvmField val tonal = R.id.tonal_message_fragment
}
