package unnamed

/**
 * Only config is public; feature and treatment stay private.
 */
data class HelpCenterVersionSplitConfig(
    @field:ih6("config") val config: HelpCenterConfig,
    @field:ih6("feature") private val feature: String,
    @field:ih6("treatment") private val treatment: String
)
