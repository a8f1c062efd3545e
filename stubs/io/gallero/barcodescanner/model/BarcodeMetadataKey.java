// Stand-in for the native metadata keys of the io.gallero barcode scanner SDK (on no registry).
package io.gallero.barcodescanner.model;

public enum BarcodeMetadataKey {
    UpcEanExtension
}
