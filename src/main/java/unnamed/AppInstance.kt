package unnamed

/**
 * The default [AppInstance].
 */
fun AppProvider.app(): AppInstance = AppInstance.getInstance()
