package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The configuration of the help centre's version split: which help centre version to show.
 */
data class HelpCenterConfig(@field:SerializedName("version") val version: Int = 0)
