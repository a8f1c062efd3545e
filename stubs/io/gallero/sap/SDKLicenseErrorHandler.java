// Stand-in for the licence part of the io.gallero barcode scanner SDK (on no registry): the listener SapManager
// tells of licence errors (status code, feature code, message).
package io.gallero.sap;

public interface SDKLicenseErrorHandler {
    void handle(int statusCode, int featureCode, String errorMessage);
}
