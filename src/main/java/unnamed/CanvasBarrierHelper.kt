/*
 * Inserts a reorder or inorder barrier on a Canvas, handing off to CanvasBarrierApi29 from API 29
 * and, on older versions, calling hidden Canvas methods found through reflection. The lookup runs
 * once and caches the two Method objects in the fields, and reflectionReady records that it ran
 * even if it failed. Lookup or call errors are swallowed, so the barrier is then silently skipped.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CanvasBarrierHelper {
    private var reorderBarrierMethod: Method? = null
    private var inorderBarrierMethod: Method? = null

    /**
     * Set after the first lookup attempt whether it succeeded or not, so a failed lookup is not
     * retried.
     */
    private var reflectionReady = false

    /**
     * Inserts a reorder barrier on [canvas] when [reorder] is true and an inorder barrier otherwise.
     * Below API 29 the hidden Canvas methods are looked up once through reflection.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun setReorderBarrier(canvas: Canvas, reorder: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CanvasBarrierApi29.setReorderBarrier(canvas, reorder)
        } else {
            if (!reflectionReady) {
                try {
                    // On API 28 Class.getDeclaredMethod is itself fetched and invoked through
                    // reflection instead of being called directly on Canvas.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                        val getDeclaredMethodMethod =
                            Class::class.java.getDeclaredMethod(
                                "getDeclaredMethod",
                                String::class.java,
                                arrayOf<Class<*>>()::class.java
                            )
                        reorderBarrierMethod = getDeclaredMethodMethod.invoke(
                            Canvas::class.java, "insertReorderBarrier", emptyArray<Class<*>>()
                        ) as Method?
                        inorderBarrierMethod = getDeclaredMethodMethod.invoke(
                            Canvas::class.java, "insertInorderBarrier", emptyArray<Class<*>>()
                        ) as Method?
                    } else {
                        reorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod =
                            Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }

                    // Makes the found methods callable through invoke; a method that was not found
                    // stays null.
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                } catch (e: NoSuchMethodException) {
                }
                reflectionReady = true
            }

            try {
                // A null method, left by a failed lookup, makes the matching branch a no-op.
                if (reorder && reorderBarrierMethod != null) {
                    reorderBarrierMethod!!.invoke(canvas)
                }
                if (!reorder && inorderBarrierMethod != null) {
                    inorderBarrierMethod!!.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }
    }
}
