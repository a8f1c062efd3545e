package com.valvavan.components.widgets.actions

// Shares the deeplink action id.
class WidgetActionOpenVideoPlayer(val videoId: String, val url: String) :
    WidgetAction(WidgetActionDeeplink::class.java.name)
