/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy by reflection once, when the object
 * initializes, and lets callers switch it on for an executor, reporting false instead of throwing
 * on any failure.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

internal object ExecutorCompat {
    @JvmStatic
    private val removeOnCancelMethod: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod(
            "setRemoveOnCancelPolicy",
            java.lang.Boolean.TYPE
        )
    } catch (e: Throwable) {
        // A null here makes every later call return false without retrying the lookup.
        null
    }

    @JvmStatic
    fun trySetRemoveOnCancelPolicy(executor: Executor): Boolean {
        return try {
            // Any executor that isn't a ScheduledThreadPoolExecutor returns false before
            // reflection is touched.
            val scheduledThreadPoolExecutor = executor as? ScheduledThreadPoolExecutor
                ?: return false
            val method = removeOnCancelMethod
                ?: return false
            method.invoke(scheduledThreadPoolExecutor, java.lang.Boolean.TRUE)
            true
        } catch (e: Throwable) {
            false
        }
    }
}
