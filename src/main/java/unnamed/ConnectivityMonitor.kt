package unnamed

/**
 * The graph's connectivity monitor (ApplicationComponent.connectivityMonitor); one per application.
 */
class ConnectivityMonitor
