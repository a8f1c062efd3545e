/*
 * Builds the barcode model files through GalleroModuleFactory, chaining a store strategy, a blobs
 * storage and a blob factory into the final store.
 */
package unnamed

import android.app.Application
import android.preference.PreferenceManager

/**
 * Finds the scanner SDK's model files in the application's storage.
 */
class BlobFileLocator(private val application: Application) {

    /**
     * Each call creates a new factory and chain of objects; nothing is kept between calls.
     */
    fun modelFiles(): BarcodeModelFiles {
        val factory = GalleroModuleFactory()
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        val strategy = factory.createBlobStoreStrategy(application, preferences)
        val blobFactory = factory.createBlobFactory(strategy, factory.createBlobsStorage(preferences), application.assets)
        return factory.createBlobStore(strategy, application.assets, blobFactory)
    }
}
