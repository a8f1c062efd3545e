/*
 * Like WidgetActionService plus a key, but here the url may be null.
 */
package com.valvavan.components.widgets.actions

class WidgetActionServiceKey(
    val key: String,
    val method: String,
    val url: String?,
    val data: Any?,
) : WidgetAction(WidgetActionServiceKey::class.java.name)
