// Stand-in for the native scanner settings of the io.gallero barcode scanner SDK (on no registry): the barcode
// types to look for and the engine mode.
package io.gallero.barcodescanner.model;

import io.gallero.barcodescanner.BarcodeScanner;

import java.util.List;

public class BarcodeScannerConfiguration {
    private final List<BarcodeType> barcodeTypes;
    private final BarcodeScanner.CoreEngineMode engineMode;

    public BarcodeScannerConfiguration(List<BarcodeType> barcodeTypes, BarcodeScanner.CoreEngineMode engineMode) {
        this.barcodeTypes = barcodeTypes;
        this.engineMode = engineMode;
    }

    public List<BarcodeType> getBarcodeTypes() {
        return barcodeTypes;
    }

    public BarcodeScanner.CoreEngineMode getEngineMode() {
        return engineMode;
    }
}
