/*
 * Gson model pairing a HelpCenterConfig with feature and treatment strings, of which only config
 * is public.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HelpCenterVersionSplitConfig(
    @field:SerializedName("config") val config: HelpCenterConfig,
    @field:SerializedName("feature") private val feature: String,
    @field:SerializedName("treatment") private val treatment: String
)
