/*
 * Action carrying a deeplink string; the video-player and web-view actions reuse its id.
 */
package com.valvavan.components.widgets.actions

class WidgetActionDeeplink(val deeplink: String) : WidgetAction(WidgetActionDeeplink::class.java.name)
