package unnamed

// Other names of ML Kit's classes (com.google.mlkit:vision-common, com.google.mlkit:barcode-scanning).

typealias ImageInfo = com.google.mlkit.vision.common.InputImage
typealias ScanOptions = com.google.mlkit.vision.barcode.BarcodeScannerOptions
typealias ScannerFactory = com.google.mlkit.vision.barcode.BarcodeScanning
