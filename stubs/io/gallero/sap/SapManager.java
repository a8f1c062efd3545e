// Stand-in for the licence part of the io.gallero barcode scanner SDK (on no registry): SapManager, which
// checks the licence key stored by GalleroBarcodeScannerSDKInitializer.setLicenseKey. No key is valid for this
// stand-in: an absent or empty key is "not set", any other key "corrupted". The licence error listener is told
// of the refusal, and licenseStatus reports it.
package io.gallero.sap;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import unnamed.SdkLicenseInfo;

public class SapManager {
    private static final String LICENSE_KEY = "GALLERO_SDK_LICENSE_KEY";

    private final SharedPreferences preferences;
    private SDKLicenseErrorHandler licenseErrorListener;

    public SapManager(Application application) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
    }

    public void setLicenseErrorListener(SDKLicenseErrorHandler listener) {
        this.licenseErrorListener = listener;
    }

    /** A feature is available only under a valid licence; the licence error listener is told of a refusal. */
    public boolean isFeatureAvailable(SdkFeature feature) {
        return getLicenseStatus().isLicensed();
    }

    public SdkLicenseInfo getLicenseStatus() {
        String key = preferences.getString(LICENSE_KEY, null);
        Status status;
        String message;
        if (key == null || key.isEmpty()) {
            status = Status.StatusFailureNotSet;
            message = "No license key is set";
        } else {
            status = Status.StatusFailureCorrupted;
            message = "The license key is not valid";
        }
        if (licenseErrorListener != null) {
            licenseErrorListener.handle(status.getCode(), SdkFeature.NoSdkFeature.getCode(), message);
        }
        return new SdkLicenseInfo(status, null, message);
    }
}
