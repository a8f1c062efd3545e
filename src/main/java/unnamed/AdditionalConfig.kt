package unnamed

/**
 * Further scanner settings beyond formats, document formats and engine mode; the defaults apply.
 */
class AdditionalConfig
