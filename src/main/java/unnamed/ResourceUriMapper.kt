package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.map.Mapper
import coil.request.Options

internal class ResourceUriMapper : Mapper<Int, Uri> {
    override fun map(data: Int, options: Options): Uri? {
        return if (data.isResourceValid(options.context)) {
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://${options.context.packageName}/$data")
        } else {
            null
        }
    }

    /**
     * An id counts as valid only when getResourceEntryName resolves it. A NotFoundException,
     * thrown for any integer that is not a resource id, makes map return null.
     */
    private fun Int.isResourceValid(context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
