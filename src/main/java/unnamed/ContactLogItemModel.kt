package unnamed

import android.graphics.drawable.Drawable

/**
 * One attempt to contact the customer as the contact log lists it: its title, when it was made (already formatted),
 * the contact option used and its icon.
 */
data class ContactLogItemModel(
    val title: String,
    val createdAt: String,
    val contactOption: String,
    val drawable: Drawable
)
