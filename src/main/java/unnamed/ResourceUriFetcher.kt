/*
 * Loads images from android.resource URIs. The factory accepts only that scheme, and fetch reads
 * the package and numeric resource id from the URI. It then chooses a path by the MIME type of the
 * resource's file path. XML resources become drawables, rasterised when they are vectors. Anything
 * else is streamed as a source keyed by package, id and density.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.decode.DataSource
import coil.request.Options

internal class ResourceUriFetcher(
    private val uri: Uri,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // The authority names the package that owns the resource. A missing or blank authority
        // throws IllegalStateException through throwInvalidResourceUri.
        val authority = uri.authority?.takeIf { it.isNotBlank() } ?: uri.throwInvalidResourceUri()
        val resId = uri.pathSegments.lastOrNull()?.toIntOrNull() ?: uri.throwInvalidResourceUri()
        val context = options.context
        // Other packages need their own Resources, and getResourcesForApplication throws if that
        // package is not installed.
        val resources = if (authority == context.packageName) {
            context.resources
        } else {
            // Create a new resources object from the target package.
            context.packageManager.getResourcesForApplication(authority)
        }

        val typedValue = TypedValue()
        // Passing true resolves references, so string holds the final file path of the resource,
        // such as res/drawable/icon.xml.
        resources.getValue(resId, typedValue, true)
        val entryName = typedValue.string
        // Keeps the text from the first slash onward, so res/drawable/icon.xml becomes
        // /drawable/icon.xml for the MIME lookup.
        val path = entryName.subSequence(entryName.indexOf('/'), entryName.length).toString()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromUrl(path)
        when (mimeType) {
            "text/xml" -> {
                // Load an XML drawable.
                val drawable = if (authority == context.packageName) {
                    // Drawables from this package load through the context; other packages go
                    // through the Resources obtained above.
                    context.getDrawableOrThrow(resId)
                } else {
                    context.loadDrawable(resources, resId)
                }

                // Vectors are drawn into a bitmap at the requested size and scale and reported as
                // sampled. Other XML drawables, such as shapes, are returned unchanged and not
                // sampled.
                val isVector = drawable.isVector
                val finalDrawable = if (isVector) {
                    val bitmap = DrawableUtils.convertToBitmap(
                        drawable = drawable,
                        size = options.size,
                        scale = options.scale,
                        diskCachePolicy = options.diskCachePolicy,
                        isOffline = options.isOffline,
                    )
                    BitmapDrawable(context.resources, bitmap)
                } else {
                    drawable
                }

                return DrawableImageResult(
                    drawable = finalDrawable,
                    isSampled = isVector,
                    dataSource = DataSource.DISK,
                )
            }
            else -> {
                // Load a regular bitmap.
                val typedValue = TypedValue()
                // A fresh TypedValue is filled by openRawResource with the density of the chosen
                // file variant. That density is then stored in the key alongside the package and
                // id.
                val source = resources.openRawResource(resId, typedValue).source().buffer()

                // Extract the density of the opened resource.
                val density = typedValue.density
                return SourceResult(
                    source = createImageSource(
                        source,
                        context,
                        PackageResourceKey(
                            packageName = authority,
                            resId = resId,
                            density = density,
                        ),
                    ),
                    mimeType = mimeType,
                    dataSource = DataSource.DISK,
                )
            }
        }
    }

    private fun Uri.throwInvalidResourceUri(): Nothing {
        error("Invalid android.resource URI: $this")
    }

    class ResourceUriFactory : Fetcher.Factory<Uri> {

        override fun create(
            data: Uri,
            options: Options,
            imageLoader: ImageLoader
        ): Fetcher? {
            // Returning null for any other scheme leaves the URI to other fetchers.
            return if (isAndroidResourceUri(data)) ResourceUriFetcher(data, options) else null
        }

        private fun isAndroidResourceUri(data: Uri): Boolean {
            // Only the scheme is checked here; the authority and id are validated later, in fetch,
            // so a malformed resource URI fails at fetch time.
            return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        }
    }

    companion object
}
