package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The store of an order, as the support chat header shows it.
 */
data class Store(@SerializedName("name") val name: String?)
