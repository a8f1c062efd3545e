package unnamed

import com.valvavan.shopper.R

/**
 * Texts of the storekeeper chat.
 */
object StringRes {
    @JvmField val CHAT_FIREBASE_REF = R.string.channel_firebase_chat
}
