package com.quasavex;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable with no explicit serialVersionUID, so renaming or retyping these public fields
 * changes the serialized form.
 */
public class CDLicenseResult implements Serializable {

    public enum CDLicenseStatus {
        /**
         * The decoder SDK is ready for use.
         */
        activated,
        /**
         * The decoder SDK was activated, but has since expired.
         */
        expired,
        /**
         * The activation key failed validation
         */
        invalid,
        /**
         * There was a problem with the network.
         */
        networkIssue,
        /**
         * The status of the decoder SDK is unknown.
         */
        unknown

    }

    public CDLicenseStatus status;

    public String licenseKey;

    public String deviceId;

    /**
     * When this decoder SDK activation license will expire
     */
    public Date expiryDate;

    protected CDLicenseResult(CDLicenseStatus status, String licenseKey, String deviceId, Date expiryDate) {
        this.status = status;
        this.licenseKey = licenseKey;
        this.deviceId = deviceId;
        this.expiryDate = expiryDate;
    }

    /**
     * Leaves deviceId and expiryDate null, so readers of those fields must allow for that.
     */
    protected CDLicenseResult(CDLicenseStatus status, String licenseKey) {
        this.status = status;
        this.licenseKey = licenseKey;
    }

}
