// Stand-in for the licence part of the com.quasavex barcode decoder SDK (on no registry): LicenseManager.
// It checks a licence key offline and refuses every key, as the licence check must stay in force here: the
// result is "invalid" and the decoder stays unlicensed.
package com.quasavex;

public class LicenseManager {
    public static final LicenseManager instance = new LicenseManager();

    /** The outcome of the last activation; unknown until one has run. */
    public CDLicenseResult licenseInfo = new CDLicenseResult(CDLicenseResult.CDLicenseStatus.unknown, null);

    public interface Listener {
        void onLicenseResult(CDLicenseResult result);
    }

    private LicenseManager() {
    }

    /**
     * Checks the key for the customer and reports the result to the listener. No key is valid for this
     * stand-in, so the result is always invalid.
     */
    public void activateLicense(String licenseKey, String customerId, Listener listener) {
        licenseInfo = new CDLicenseResult(CDLicenseResult.CDLicenseStatus.invalid, licenseKey);
        listener.onLicenseResult(licenseInfo);
    }
}
