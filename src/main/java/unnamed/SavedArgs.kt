package unnamed

import android.os.Bundle

/**
 * Merges [savedState] and [intentExtras] into one bundle; on equal keys the intent extras win.
 */
class SavedArgs(savedState: Bundle?, intentExtras: Bundle?) {

    /**
     * The merged values go into a new bundle, and the two input bundles are only read.
     */
    private val bundle: Bundle = Bundle()

    init {
        savedState?.also {
            bundle.putAll(it)
        }
        // This runs after savedState, so on equal keys the intent extras overwrite the saved
        // values.
        intentExtras?.also {
            bundle.putAll(it)
        }
    }

    fun getArgument(key: String): Any? {
        // This returns null both for a key that is missing and for a key stored with a null value.
        return bundle.get(key)
    }
}
