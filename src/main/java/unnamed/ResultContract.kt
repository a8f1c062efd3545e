package unnamed

import android.content.Context
import android.content.Intent

/**
 * Turns an input into an [Intent] and the returned result into an output.
 *
 * @param I the type of the input required to execute the contract.
 * @param O the type of the returned object
 */
abstract class ResultContract<I, O> {

    /**
     * Creates the intent for the given input.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a result into the output.
     * @param resultCode the returned result code
     * @param intent the returned intent, if any
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Optionally returns a result right away; null by default.
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    /**
     * The wrapper lets a null return mean there is no immediate result, even when O itself is
     * nullable.
     */
    class SynchronousResult<T>(val value: T)
}
