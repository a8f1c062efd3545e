/*
 * Holds one tab's optional badge count, optional title and item rows.
 */
package com.valvavan.troubleshooting.models

import com.valvavan.troubleshooting.dao.ItemView

class TabWidgetModel(
    val badge: Int?,
    val title: String?,
    val data: List<ItemView>
)
