/*
 * Resolves drawables, lifecycles and permission state from an Android Context through AndroidX
 * compat helpers. The OrThrow lookups turn a null drawable into an IllegalStateException that
 * names the resource id. loadDrawable first reads the resource's XML up to its root tag. It then
 * either loads the drawable by id with this context's theme or inflates a vector root through the
 * compat classes. findLifecycle climbs the chain of wrapped contexts, and hasPermission reduces a
 * permission check to a Boolean.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Xml
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

fun Context.getDrawableOrThrow(resId: Int): Drawable {
    // error() throws IllegalStateException whenever getDrawableOrNull gives null, so callers get a
    // non-null Drawable or an exception.
    return getDrawableOrNull(resId)
        ?: error("Invalid resource ID: $resId")
}

/**
 * The drawable of resId, or null when the lookup gives none.
 */
fun Context.getDrawableOrNull(resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

fun Resources.getThemedDrawableOrThrow(resId: Int, theme: Resources.Theme?): Drawable {
    return ResourcesCompat.getDrawable(this, resId, theme)
        ?: error("Invalid resource ID: $resId")
}

/**
 * Follows baseContext from wrapper to wrapper until a LifecycleProvider turns up; reaching a
 * context that is neither a provider nor a ContextWrapper yields null.
 */
fun Context.findLifecycle(): Lifecycle? {
    var currentContext: Context = this
    // Unwrap context wrappers until a lifecycle provider is found
    while (currentContext !is LifecycleProvider) {
        if (currentContext !is ContextWrapper) {
            return null
        }
        currentContext = currentContext.baseContext
    }
    return (currentContext as LifecycleProvider).lifecycle
}

fun Context.loadDrawable(resources: Resources, resId: Int): Drawable {
    val parser = resources.getXml(resId)
    try {
        var type: Int
        // The also block stores each event in type before the test, so the loop stops at the first
        // START_TAG, or at END_DOCUMENT for a file without elements.
        while (parser.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Skip ahead to the first start tag.
        }
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found.")
        }
        // From API 24 the drawable is loaded by id through ResourcesCompat with this context's
        // theme, and the parser served only to confirm a root element exists.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.getThemedDrawableOrThrow(resId, theme)
        } else {
            // Inflate vector drawables with the compat loaders on older SDK versions.
            val name: String = parser.name
            // The root tag picks the loader: "vector" goes to VectorDrawableCompat,
            // "animated-vector" to AnimatedVectorDrawableCompat (which also takes this context),
            // and any other tag is loaded by id.
            when {
                "vector" == name -> {
                    VectorDrawableCompat.createFromXmlInner(
                        resources,
                        parser,
                        Xml.asAttributeSet(parser),
                        theme
                    )
                }
                "animated-vector" == name -> {
                    AnimatedVectorDrawableCompat.createFromXmlInner(
                        this,
                        resources,
                        parser,
                        Xml.asAttributeSet(parser),
                        theme
                    )
                }
                else -> resources.getThemedDrawableOrThrow(resId, theme)
            }
        }
    } finally {
        // Runs on both return and throw, so the XML parser is closed on every path.
        parser.close()
    }
}
/**
 * Any result other than PERMISSION_GRANTED, denial included, gives false.
 */
fun Context.hasPermission(permission: String): Boolean {
    val permissionCode = ContextCompat.checkSelfPermission(this, permission)
    return permissionCode == PackageManager.PERMISSION_GRANTED
}
