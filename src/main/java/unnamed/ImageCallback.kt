package unnamed

/** Another name of ImageUploadCallback. */
typealias ImageCallback = ImageUploadCallback
