package unnamed

import android.content.SharedPreferences

object SharedPreferencesHelper {

    /**
     * Copies every entry of from into to, keeping each value's type.
     */
    fun copy(from: SharedPreferences, to: SharedPreferences) {
        from.all.forEach { (key, value) -> put(to, key, value) }
    }

    fun clear(preferences: SharedPreferences) {
        preferences.edit().clear().apply()
    }

    /**
     * Writes value under key with the setter of its type; a null value removes the key.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> put(preferences: SharedPreferences, key: String, value: T) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
