package unnamed

import android.widget.Button

/**
 * Equality and hashCode include the Button instance as well as the name.
 */
data class ImageConfiguration(val name: String, val clickedButton: Button)
