/*
 * Holds a push notification's fields and derives from its sound string both a notification channel
 * id and a raw sound resource id, looked up through resourceProvider.
 */
package unnamed

data class DefaultPushBasicInfo(
    private val resourceProvider: ResourceProvider,
    val title: String,
    val message: String?,
    private val sound: String?,
    val image: String?,
    val id: String="1002",
    val orderId: String? = "0",
    val origin: String? = null
){
    /**
     * Set once at construction; false for a null, empty or whitespace-only message.
     */
    val hasMessage = !(message == null || message.isBlank())
    /**
     * The double-backslash form is checked first, because a sound containing it also contains both
     * shorter forms.
     */
    private fun splitSeparator(sound: String): String? {
        return when {
            sound.contains("\\\\.") -> "\\\\."
            sound.contains("\\.") -> "\\."
            sound.contains(".") -> "."
            else -> null
        }
    }

    /**
     * For example "alert.mp3" gives "alert"; a null sound, one TextHelper flags as empty, or
     * "default" in any case gives the general channel.
     */
    fun resolveChannelId(): String {
        return sound
            ?.removeSuffix(".mp3")
            ?.takeIf { soundName ->
                !(TextHelper.isNullOrEmptyString(soundName) ||
                      soundName.equals("default", ignoreCase = true))
            }
            ?: NotificationChannelIds.GENERAL_NOTIFICATION_CHANNEL_ID
    }

    fun getSoundResId(): Int {
        if (
                !sound.equals("null", ignoreCase = true) &&
                !sound.equals("default", ignoreCase = true)
            ) {
            if (sound != null) {
                val separator = splitSeparator(sound)
                // For example "ding.mp3" splits into "ding" and "mp3", so the raw resource "ding"
                // is looked up.
                if (separator != null && sound.split(separator).size > 1) {
                    return resourceProvider.getRawResourceId(
                        sound.split(separator)[0], "raw"
                    )
                }
            }
        }
        // A null sound gives -1; "default", "null" or a name without any separator falls back to
        // the fixed raw tone.
        return if (sound == null) -1 else resourceProvider.getRawResourceId("rappitone", "raw")
    }
}
