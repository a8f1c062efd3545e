package unnamed

// Other names of AndroidX ExifInterface's classes (androidx.exifinterface:exifinterface).

typealias ExifMetadata = androidx.exifinterface.media.ExifInterface
