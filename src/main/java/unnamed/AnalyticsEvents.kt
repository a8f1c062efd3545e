package unnamed

/**
 * Another name of the app's analytics manager, TenderoAnalyticsEvents (the object graph hands that one out for it).
 */
typealias AnalyticsEvents = TenderoAnalyticsEvents
