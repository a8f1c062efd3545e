package unnamed

/** Another name of the app's stored preference keys, PreferenceKeys. */
typealias PrefKeyRes = PreferenceKeys
