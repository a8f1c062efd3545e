package unnamed

object NotificationResources {

    /**
     * No background resource: the notification keeps its layout's own background.
     */
    const val defaultBackground: Int = 0
}
