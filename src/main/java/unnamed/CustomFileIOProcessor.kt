package unnamed

/**
 * The storage the scanner SDK reads and writes its image files through.
 */
interface CustomFileIOProcessor
