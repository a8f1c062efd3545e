/*
 * Action holding a method, url and optional payload; unlike the keyed variant, url is required.
 */
package com.valvavan.components.widgets.actions

class WidgetActionService(
    val method: String,
    val url: String,
    val data: Any?
) : WidgetAction(WidgetActionService::class.java.name)
