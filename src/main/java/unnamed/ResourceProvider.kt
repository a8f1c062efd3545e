package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Reads the app's resources for view models, which hold no context of their own.
 */
class ResourceProvider(val context: Context) {

    val resources: Resources
        get() = context.resources

    fun getString(resId: Int): String = context.getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    fun getFormattedString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    fun getText(resId: Int): CharSequence = context.getText(resId)

    fun getStringArray(resId: Int): Array<String> = context.resources.getStringArray(resId)

    fun getDrawable(resId: Int): Drawable = ContextCompat.getDrawable(context, resId)!!

    /**
     * The id of the app's resource of that name and type (e.g. a "raw" sound); 0 when there is none.
     */
    fun getRawResourceId(name: String, type: String): Int = context.resources.getIdentifier(name, type, context.packageName)
}
