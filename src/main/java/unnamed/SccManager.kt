package unnamed

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's state cache: values of the running session by key (StateCacheKeys), objects kept as JSON.
 */
class SccManager private constructor() {

    private val values = ConcurrentHashMap<String, String>()

    fun save(key: String, value: String) {
        values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }

    /** The object saved under the key, or null when there is none. */
    fun <T> findObjectByKey(key: String, type: Class<T>): T? = values[key]?.let { Gson().fromJson(it, type) }

    companion object {
        private val instance = SccManager()

        @JvmStatic
        fun getInstance(): SccManager = instance
    }
}
