/*
 * Walks a context's chain of wrappers, stepping through each ContextWrapper's baseContext, and
 * returns the first context that is a LifecycleOwner. It returns null once it reaches a context
 * that is neither an owner nor a wrapper.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * Finds the [LifecycleOwner] behind a context by unwrapping context wrappers.
 */
object LifecycleOwnerResolver {
    fun resolve(context: Context): LifecycleOwner? {
        var currentContext: Context = context
        while (currentContext !is LifecycleOwner) {
            if (currentContext !is ContextWrapper) {
                return null
            }
            currentContext = currentContext.baseContext
        }
        return currentContext
    }
}
