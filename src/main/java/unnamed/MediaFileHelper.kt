package unnamed

/**
 * The app's callers name the media-file helper MediaFileHelper; it is the FileUtils object.
 */
typealias MediaFileHelper = FileUtils
