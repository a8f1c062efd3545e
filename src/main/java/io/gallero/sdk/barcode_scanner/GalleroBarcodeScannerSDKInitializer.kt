package io.gallero.sdk.barcode_scanner

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.common.util.NativeLogger
import io.gallero.common.util.TensorFlowUtils
import io.gallero.sap.SapManager
import io.gallero.sdk.LicenseErrorDispatcher
import io.gallero.sdk.pdf.PdfImagesExtractor
import io.gallero.sdk.pdf.PdfImagesExtractorSettings
import io.gallero.sdk.util.log.Logger
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AndroidLogger
import unnamed.BlobFileLocator
import unnamed.CameraUiSettings
import unnamed.LicenseErrorHandler
import unnamed.LoggerFactory
import unnamed.NoOpLogger
import unnamed.SapManagerProvider
import unnamed.GalleroModuleFactory
import unnamed.SdkLicenseInfo

/**
 * Use this initializer to set up the Gallero SDK before you use any Gallero SDK APIs.
 *
 * A license key can be set by using [setLicenseKey]. Call [initialize] to perform the initialization.
 */
class GalleroBarcodeScannerSDKInitializer {

    private var useAndroidLogger: Boolean = false
    private var logger: Logger? = null
    private var nativeLoggerEnabled: Boolean = false
    private var licenseErrorHandler: LicenseErrorHandler? = null
    private var tensorFlowEnabled: Boolean = true
    private var tensorFlowOptimized: Boolean = true
    private var precompileGpuModels: Boolean = false
    private lateinit var precompilingGpuMlModelsCallback: () -> Unit
    private var licenseKeyStored: Boolean = false
    private var sdkSettings: CameraUiSettings = CameraUiSettings(true)
    private var pdfSettings: PdfImagesExtractorSettings =
        PdfImagesExtractorSettings(PdfImagesExtractor.Type.ANDROID_PDF_WRITER)

    companion object {
        // This is shared by all instances, and no code here ever sets it back to false.
        private var initialized: Boolean = false

        @JvmStatic
        fun isInitialized(): Boolean = initialized

        // This executor is held in the companion and shared by every initializer instance. Its
        // thread is created once, when the class is first used.
        private val dispatcher: ExecutorCoroutineDispatcher =
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    private fun loadNativeLibraries() {
        System.loadLibrary("tflite")
        System.loadLibrary("scanbotsdk")
    }

    // Deletes the provided file (recursively if requested); I/O errors are ignored
    private fun processFile(fileProvider: () -> File, recursive: Boolean) {
        // Only IOException is swallowed; any other exception from the provider or the delete
        // reaches the caller. A false result from delete is ignored too, so a file that is already
        // missing is no error.
        try {
            val file = fileProvider.invoke()
            if (recursive) {
                file.deleteRecursively()
            } else {
                file.delete()
            }
        } catch (ignored: IOException) {
        }
    }

    /**
     * Runs on every initialize. Both models are single files, so they are deleted without
     * recursion.
     */
    private fun clearLegacyFiles(application: Application) {
        val blobsFinder = BlobFileLocator(application).modelFiles()

        processFile({
            blobsFinder.barcodeBinarizationModel
        }, recursive = false)

        processFile({
            blobsFinder.barcodeDetectionModel
        }, recursive = false)
    }

    private fun prepareTensorFlow(application: Application) {
        TensorFlowUtils.prepareTensorFlow(tensorFlowEnabled, tensorFlowOptimized)
        // The callback is lateinit, so it must be assigned whenever this flag is true, or the
        // coroutine throws when it reaches the invoke.
        if (precompileGpuModels) {
            // Precompilation runs on the shared single-thread dispatcher, so work started by
            // several initialize calls runs one after another. The callback is then delivered on
            // the main dispatcher.
            GlobalScope.launch(dispatcher) {
                val absPath = application.codeCacheDir.absolutePath
                TensorFlowUtils.precompilePrograms(absPath)
                withContext(Dispatchers.Main) {
                    precompilingGpuMlModelsCallback.invoke()
                }
            }
        }
    }

    /**
     * Gallero SDK initialization is performed based on previously set up parameters.
     *
     * @param application Android Application object.
     * @return an [SdkLicenseInfo] object containing information about the validity of the set license key.
     */
    fun initialize(application: Application): SdkLicenseInfo {

        // Set up custom logger:
        val loggr = logger ?: if (useAndroidLogger) AndroidLogger(application) else NoOpLogger()
        LoggerFactory.setLogger(loggr)

        // Without this, a key stored by an earlier launch would stay in preferences and be picked
        // up again, so call setLicenseKey on this same instance before initialize to keep a key.
        if (!licenseKeyStored) {
            PreferenceManager.getDefaultSharedPreferences(application).edit().remove("GALLERO_SDK_LICENSE_KEY").apply()
        }

        loadNativeLibraries()

        // This returns the logger set above, so native, license and status messages all go to the
        // same sink.
        val coreLogger = LoggerFactory.getLogger()

        // Set a native level logger for Gallero SDK
        // (this will be the receiver for all log messages initiated within the native code of Gallero SDK)
        if (nativeLoggerEnabled) {
            NativeLogger.setNativeLogger(coreLogger)
        }

        // Grab the SapManager singleton instance
        SapManagerProvider.init(application)
        val sdkManager: SapManager = SapManagerProvider.getManager()

        // Plug the license error handler into the SAP manager:
        sdkManager.setLicenseErrorListener(LicenseErrorDispatcher(licenseErrorHandler, coreLogger))

        // Hand the SDK settings and the PDF extractor settings to the module factory
        GalleroModuleFactory.setStorageOverride(sdkSettings)
        GalleroModuleFactory.setPdfExtractorSettings(pdfSettings)

        // Now the SDK can be used (the library becomes initialized):
        initialized = true
        // The flag is already true here, so isInitialized reports true while GPU precompilation
        // may still be running in the background.
        prepareTensorFlow(application)
        clearLegacyFiles(application)

        // The status is read only after the error listener and module settings are in place.
        val licenseInfo = sdkManager.licenseStatus
        coreLogger.d("GalleroSDKInitializer", licenseInfo.licenseStatusMessage)
        return licenseInfo
    }

    /**
     * Provide a custom handler for invalid license errors.
     *
     * @param licenseErrorHandler a [LicenseErrorHandler] object that will act as a callback for license errors.
     * @return an [GalleroBarcodeScannerSDKInitializer] object to be used for chained initializer call.
     */
    fun setLicenseErrorHandler(licenseErrorHandler: LicenseErrorHandler): GalleroBarcodeScannerSDKInitializer {
        this.licenseErrorHandler = licenseErrorHandler
        return this
    }

    /**
     * Stores the given license key in the default shared preferences.
     * @return an [GalleroBarcodeScannerSDKInitializer] object to be used for chained initializer call.
     */
    fun setLicenseKey(application: Application, license: String): GalleroBarcodeScannerSDKInitializer {
        // The key string must match the one removed in initialize. apply() writes to disk
        // asynchronously, but the in-memory preferences see the value at once.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("GALLERO_SDK_LICENSE_KEY", license)
            .apply()
        // The flag belongs to this instance only; a fresh initializer starts with it false.
        licenseKeyStored = true
        return this
    }
}
