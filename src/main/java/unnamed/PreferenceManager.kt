package unnamed

/** Another name of the app's preferences, AppPreferences (the object graph hands that one out for it). */
typealias PreferenceManager = AppPreferences
