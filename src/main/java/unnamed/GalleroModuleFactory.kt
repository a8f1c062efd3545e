/*
 * Builds the SDK's storage, blob, SAP and barcode-detection objects, each from the collaborators
 * passed in. Callers must create them in order: the locator and blob location first, then
 * BlobFactory, then BarcodeModelFiles. Image storage is the only product that depends on companion
 * state. storageConfig, shared by every factory instance, chooses between custom, encrypted and
 * plain storage. The SapManager passed to createBarcodeDetector decides which detector comes back.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.content.res.AssetManager
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.barcode.DefaultGalleroBarcodeDetector
import io.gallero.sdk.exceptions.crypto.EncryptionInitException
import io.gallero.sdk.pdf.PdfImagesExtractorSettings
import io.gallero.sdk.persistence.fileio.EncryptedFileIOProcessor

class GalleroModuleFactory {

    fun createImageStorage(application: Application): CustomFileIOProcessor {
        return if (storageConfig.isEncryptionEnabled) {
            // A custom processor from the config takes priority. An EncryptedFileIOProcessor is
            // built only when that is null. A NoClassDefFoundError there means the encryption
            // class is missing at runtime, and it is rethrown as an EncryptionInitException.
            storageConfig.getCustomFileIOProcessor() ?: try {
                EncryptedFileIOProcessor(application)
            } catch (e: NoClassDefFoundError) {
                throw EncryptionInitException(
                    "Could not initialize an encrypted image storage! " +
                            "Please, check that you added dependency on io.gallero:sdk-crypto-persistence:VERSION"
                )
            }
        } else {
            LoggerHolder(application)
        }
    }

    fun createBlobFactory(
        blobStoreStrategy: GalleroFileLocator,
        blobsStorage: OcrBlobsLocation,
        assetManager: AssetManager
    ): BlobFactory {
        return BlobFactory(blobStoreStrategy, blobsStorage, assetManager)
    }

    fun createBlobStore(
        blobStoreStrategy: GalleroFileLocator,
        assetManager: AssetManager,
        blobFactory: BlobFactory
    ): BarcodeModelFiles {
        return BarcodeModelFiles(blobStoreStrategy, assetManager, blobFactory)
    }

    fun createBlobStoreStrategy(
        application: Application,
        preferences: SharedPreferences
    ): GalleroFileLocator {
        return GalleroFileLocator(application, preferences)
    }

    fun createBlobsStorage(
        preferences: SharedPreferences
    ): OcrBlobsLocation {
        return OcrBlobsLocation(preferences)
    }


    fun createSapManager(
        application: Application
    ): SapManager {
        // A new SapManager is built on every call.
        return SapManager(application)
    }

    fun createBarcodeDetector(sapManager: SapManager): BarcodeDetector {
        // The SAP-backed scanner is used only when the Barcode feature is unavailable.
        return if (sapManager.isFeatureAvailable(SdkFeature.Barcode)) {
            DefaultGalleroBarcodeDetector()
        } else {
            SapBarcodeScanner(sapManager)
        }
    }

    companion object {
        private var storageOverride: CameraUiSettings? = null
        private var pdfExtractorSettings: PdfImagesExtractorSettings? = null

        fun setStorageOverride(value: CameraUiSettings) {
            storageOverride = value
        }

        fun setPdfExtractorSettings(settings: PdfImagesExtractorSettings) {
            pdfExtractorSettings = settings
        }

        /**
         * Encryption is off by default, so createImageStorage returns LoggerHolder unless this
         * config is replaced before the call.
         */
        var storageConfig: FileIOConfig = FileIOConfig.Builder()
            .setEnableFileEncryption(false)
            .build()
    }
}
