/*
 * Helpers for image loading with Coil on Android. They choose bitmap configs by API level, size
 * the memory cache from the device memory class, close or abort resources quietly, and replace
 * null parameters, tags and headers with empty ones. There are also extensions on drawables,
 * views, URIs, MIME maps and interceptor chains. memoryCachePercent returns a fraction that
 * memoryCacheSize can take as its percent argument. The only shared state is the request manager
 * each view keeps in a tag.
 */
@file:JvmName("ImageUtils")
// RealInterceptorChain and ViewTargetRequestManager are internal to Coil
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.Config.RGBA_F16
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.EventListener
import coil.disk.DiskCache
import coil.intercept.Interceptor
import coil.intercept.RealInterceptorChain
import coil.request.DefaultRequestOptions
import coil.request.Parameters
import coil.request.Tags
import coil.request.ViewTargetRequestManager
import coil.size.Scale
import okhttp3.Headers
import java.io.Closeable

/**
 * RGBA_F16 is only offered from API 26 (O) on; older devices get ARGB_8888 alone.
 */
val BITMAP_CONFIGS = when {
  SDK_INT >= Build.VERSION_CODES.O -> arrayOf(ARGB_8888, RGBA_F16)
  else -> arrayOf(ARGB_8888)
}

/**
 * HARDWARE bitmaps exist only from API 26, so older devices fall back to ARGB_8888.
 */
val PREFERRED_BITMAP_CONFIG: Bitmap.Config = when {
  SDK_INT >= Build.VERSION_CODES.O -> Bitmap.Config.HARDWARE
  else -> ARGB_8888
}

val DEFAULT_REQUEST_OPTIONS = DefaultRequestOptions()

private val EMPTY_HEADERS = Headers.Builder().build()

fun abortQuietly(editor: DiskCache.Editor) {
  try {
    editor.abort()
  } catch (e: Exception) {
  }
}

/**
 * The memory class is in megabytes, so the result is bytes: a percent of 0.2 with a class of 256
 * gives 0.2 × 256 × 1024 × 1024 = 53687091 after truncation. Apps with the large-heap flag use
 * largeMemoryClass instead.
 */
fun memoryCacheSize(context: Context, percent: Double): Int {
  val memoryClass = try {
    val manager = requireNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java))
    if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
      manager.largeMemoryClass
    } else {
      manager.memoryClass
    }
  } catch (e: Exception) {
    // If the service lookup or read fails, the code falls back to a memory class of 256.
    256
  }
  return (percent * memoryClass * 1024 * 1024).toInt()
}

/** Close [Closeable] and ignore any exceptions other than [RuntimeException]s. */
fun closeQuietly(closeable: Closeable) {
  try {
    closeable.close()
  } catch (rethrown: RuntimeException) {
    throw rethrown
  } catch (e: Exception) {
  }
}

/**
 * Gives 0.15 on low-RAM devices and 0.2 otherwise, and also 0.2 if the service cannot be read.
 */
fun memoryCachePercent(context: Context): Double {
  return try {
    val manager = requireNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java))
    if (manager.isLowRamDevice) 0.15 else 0.2
  } catch (e: Exception) {
    0.2
  }
}

val Interceptor.Chain.eventListener: EventListener get() = (this as? RealInterceptorChain)?.eventListener ?: EventListener.NONE

val Uri.firstPathSegment get() = pathSegments.firstOrNull()

/**
 * For a BitmapDrawable with a bitmap this is the bitmap's pixel height; otherwise it is
 * intrinsicHeight.
 */
val Drawable.drawableHeight get() = (this as? BitmapDrawable)?.bitmap?.height ?: intrinsicHeight

/**
 * The URL is cut at '#', then at '?', then after the last '/' and the last '.'. For example,
 * "a/b/photo.png?w=1#top" becomes "png". A name with no dot passes an empty extension, and a null
 * or blank URL returns null at once.
 */
fun MimeTypeMap.getMimeType(url: String?): String? {
  if (url.isNullOrBlank()) return null
  return getMimeTypeFromExtension(
    url.substringBefore(delimiter = '#')
      .substringBefore(delimiter = '?')
      .substringAfterLast(delimiter = '/')
      .substringAfterLast(delimiter = '.', missingDelimiterValue = ""))
}

val Configuration.nightModeFlags get() = uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * Double-checked: the tag is read without a lock first, then read again inside synchronized on the
 * view. Concurrent callers therefore create, register as an attach-state listener and store only
 * one manager per view.
 */
internal fun View.getRequestManager(): ViewTargetRequestManager {
  return getTag(R.id.coil_request_manager) as? ViewTargetRequestManager ?: synchronized(this) {
    getTag(R.id.coil_request_manager) as? ViewTargetRequestManager ?: ViewTargetRequestManager(this).apply {
      addOnAttachStateChangeListener(this)
      setTag(R.id.coil_request_manager, this)
    }
  }
}

val Context.safeCacheDir get() = cacheDir.apply { mkdirs() }

/**
 * The four fit and inside types map to FIT; every other type, such as CENTER_CROP, FIT_XY or
 * MATRIX, maps to FILL.
 */
val ImageView.scale get() = when (scaleType) {
  ImageView.ScaleType.FIT_START,
  ImageView.ScaleType.FIT_CENTER,
  ImageView.ScaleType.FIT_END,
  ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
  else -> Scale.FILL
}

val Drawable.drawableWidth get() = (this as? BitmapDrawable)?.bitmap?.width ?: intrinsicWidth

fun isAssetUri(uri: Uri): Boolean {
  return uri.scheme == ContentResolver.SCHEME_FILE
    && uri.firstPathSegment == "android_asset"
}

/**
 * Both extremes of Int count as undefined.
 */
val Int.isUndefinedSize get() = this == Int.MIN_VALUE || this == Int.MAX_VALUE

val Interceptor.Chain.isPlaceholderCached: Boolean get() = (this as? RealInterceptorChain)?.isPlaceholderCached ?: false

val Drawable.isVector: Boolean
  get() {
    return this is VectorDrawable || this is VectorDrawableCompat
  }

val Parameters?.orDefaultLoadOptions: Parameters get() = this ?: Parameters.EMPTY

val Tags?.orDefaultSpecs: Tags get() = this ?: Tags.EMPTY

val Headers?.orDefaultHeaders: Headers get() = this ?: EMPTY_HEADERS

/**
 * The string is parsed as a Long so that big values clamp instead of failing: "5000000000" gives
 * Int.MAX_VALUE and "-3" gives 0. Text that is not a number, or that does not fit in a Long,
 * returns default.
 */
fun String.parseIntOrDefault(default: Int): Int {
  val number = toLongOrNull() ?: return default
  return when {
    number > Int.MAX_VALUE -> Int.MAX_VALUE
    number < 0 -> 0
    else -> number.toInt()
  }
}
