/*
 * Groups the model locator, asset manager and blob factory, and resolves the barcode binarization
 * and detection model files through the locator.
 */
package unnamed

import android.content.res.AssetManager
import io.gallero.sdk.blob.BlobType
import io.gallero.sdk.util.log.Logger
import java.io.File

class BarcodeModelFiles(@JvmField val blobStoreStrategy: GalleroFileLocator, @JvmField val assetManager: AssetManager, @JvmField val blobFactory: BlobFactory) {
    /**
     * Computed on every read; nothing is cached here.
     */
    val barcodeBinarizationModel: File
        get() = blobStoreStrategy.getBlobFile(BlobType.BARCODE_BINARIZATION_MODEL)
    val barcodeDetectionModel: File
        get() = blobStoreStrategy.getBlobFile(BlobType.BARCODE_DETECTION_MODEL)

    @JvmField
    val logger: Logger = LoggerFactory.getLogger()
}
