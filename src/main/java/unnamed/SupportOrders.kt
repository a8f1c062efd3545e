/*
 * Gson model of a paged support-order listing. Because every parameter has a default, Kotlin emits
 * a no-argument constructor, so fields missing from the JSON keep 0 or an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SupportOrders(
    @SerializedName("total_active_orders")
    val totalActiveOrders: Int = 0,
    @SerializedName("active_orders")
    val activeOrders: List<HelpCenterOrder> = emptyList(),
    @SerializedName("total_recent_orders")
    val totalRecentOrders: Int = 0,
    @SerializedName("recent_orders")
    val recentOrders: List<HelpCenterOrder> = emptyList(),
    @SerializedName("next_page")
    val nextPage: Int = 0,
    @SerializedName("current_page")
    val currentPage: Int = 0
)
