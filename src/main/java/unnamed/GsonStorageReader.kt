/*
 * Parses the string a PreferenceReader holds under a key into the given class with a new Gson;
 * malformed JSON is logged and yields null.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evdator.registry.ui.fragments.verification.RegistryCheckCodeFragment

object GsonStorageReader {
    fun <T> PreferenceReader.readJson(key: String, clazz: Class<T>): T? =
        try {
            Gson().fromJson(this.get(key, ""), clazz)
        } catch (e: JsonSyntaxException) {
            Log.e(RegistryCheckCodeFragment::class.java.name, "ERROR: $e")
            null
        }
}
