/*
 * Builds Preferences: an empty instance created already frozen, or a mutable one filled from the
 * given key-value pairs.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

fun emptyPreferences(): Preferences = MutablePreferences(startFrozen = true)

/**
 * Constructs a new [MutablePreferences].
 */
fun preferencesOf(vararg pairs: Preferences.Pair<*>): MutablePreferences {
    return MutablePreferences(startFrozen = false).apply { putAll(*pairs) }
}
