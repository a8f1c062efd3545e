package com.valvavan.components.widgets.actions

// Shares the deeplink action id.
class WidgetActionOpenWebView(val resourceId: Int, val url: String) :
    WidgetAction(WidgetActionDeeplink::class.java.name)
