package io.gallero.sdk.blob

/**
 * fileName is a folder name when isFolder is true, so deleting such a blob needs recursion.
 * ocrBlob is true only for PDF_FONT and MRZ_TRAINEDDATA.
 */
enum class BlobType(
    val fileName: String,
    /** If true, the fileName stands for a folder */
    val isFolder: Boolean = false,
    val ocrBlob: Boolean = false
) {
    /** Blobs used by OCR module */
    OCR_BLOBS("tessdata", true, false),

    /** Blobs used by PDF module. */
    PDF_FONT("pdf.ttf", false, true),

    /** Bank data */
    BANKS_DATA("banks.csv", false, false),

    /** Blobs used for MRZ scanner */
    MRZ_TRAINEDDATA("ocrb.traineddata", false, true),

    /** Blobs used for MRZ scanner */
    MRZ_CASCADE("mrz.xml", false, false),

    /** Blobs used by Gallero Image Processors. */
    IMAGE_PROCESSOR_MODELS("image_processor_models", true, false),

    /** Blobs used for cheque digit recognition. */
    CHECK_DIGIT_RECOGNITION_MODEL("ChequeDigitRecognizerModel.tflite", false, false),

    /** Filter prediction model */
    FILTER_PREDICTION_MODEL("FilterPrediction.tflite", false, false),

    /** Document detector model */
    DOC_DETECTOR_MODEL("DocumentDetectorModel.tflite", false, false),

    /** ID card scanner models */
    IDCARD_SCANNER_MODELS("idcard_scanner_models", true, false),

    /** Generic text recognizer models */
    GENERIC_TEXT_RECOGNIZER_MODELS("generic_text_recognizer_models", true, false),

    /** Barcode detector model */
    BARCODE_DETECTION_MODEL("barcode_detector.tflite", false, false),

    /** Barcode binarization model */
    BARCODE_BINARIZATION_MODEL("barcode_binarization.tflite", false, false),

    /** Document classification model(s) used for DC forms */
    DC_FORM_MODELS("dc_forms_models", true, false),

    /** Generic blur estimator model */
    BLUR_ESTIMATOR_MODEL("blur_estimator_model.tflite", false, false);
}
