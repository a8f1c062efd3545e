// Stand-in for the licence part of the com.quasavex barcode decoder SDK (on no registry): LicenseManager.
// It checks a licence key offline and refuses every key, as the licence check must stay in force here: the
// result is "invalid" and the decoder stays unlicensed.
package com.quasavex;

public class LicenseManager {
    public static final LicenseManager instance = new LicenseManager();

    /** The outcome of the last activation; unknown until one has run. */
    public CDLicenseResult licenseInfo = new CDLicenseResult(CDLicenseResult.CDLicenseStatus.unknown, null);

    /** The listener of the last activation, which also hears of licence codes scanned later. */
    public Listener listener;

    /** Set once a licence code has been scanned. */
    public boolean configCodeScanned;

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
        this.listener = listener;
        licenseInfo = new CDLicenseResult(CDLicenseResult.CDLicenseStatus.invalid, licenseKey);
        listener.onLicenseResult(licenseInfo);
    }

    /**
     * Applies a key read from a scanned licence code and reports the result to the listener, if any. No key is
     * valid for this stand-in, so the result is always invalid.
     */
    public void applyLicense(String licenseKey, Listener listener) {
        licenseInfo = new CDLicenseResult(CDLicenseResult.CDLicenseStatus.invalid, licenseKey);
        if (listener != null) listener.onLicenseResult(licenseInfo);
    }

    /** Readies the licence for decoding a still image; no licence was granted, so there is nothing to ready. */
    public void prepareImageDecode() {
    }
}
