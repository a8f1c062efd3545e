package unnamed

import android.content.res.AssetManager

/**
 * Holds where the scanner SDK's blobs are stored and the assets they come from.
 */
class BlobFactory(
    @JvmField val blobStoreStrategy: GalleroFileLocator,
    @JvmField val blobsStorage: OcrBlobsLocation,
    @JvmField val assetManager: AssetManager
)
