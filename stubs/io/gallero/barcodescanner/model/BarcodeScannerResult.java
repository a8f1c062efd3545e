// Stand-in for the native scan result of the io.gallero barcode scanner SDK (on no registry): whether the scan
// ran, and the barcodes found.
package io.gallero.barcodescanner.model;

import java.util.List;

public class BarcodeScannerResult {
    private final boolean success;
    private final List<BarcodeItem> detectedBarcodes;

    public BarcodeScannerResult(boolean success, List<BarcodeItem> detectedBarcodes) {
        this.success = success;
        this.detectedBarcodes = detectedBarcodes;
    }

    public boolean getSuccess() {
        return success;
    }

    public List<BarcodeItem> getDetectedBarcodes() {
        return detectedBarcodes;
    }
}
