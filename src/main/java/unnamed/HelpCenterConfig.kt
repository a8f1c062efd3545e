package unnamed

/**
 * The configuration of the help centre's version split: which help centre version to show.
 */
data class HelpCenterConfig(@field:ih6("version") val version: Int = 0)
