package unnamed

import android.net.Uri
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.actions.WidgetActionOpenVideoPlayer
import com.valvavan.components.widgets.actions.WidgetActionOpenWebView

/**
 * Builds the action a tapped resource card reports: a url naming a video (its `v` parameter) opens
 * the video player, any other url opens the web view with the card's resource id.
 */
object VideoClickEvent {
    fun create(url: String, resourceId: Int): WidgetAction =
        Uri.parse(url).getQueryParameter("v")?.let { WidgetActionOpenVideoPlayer(it, url) }
            ?: WidgetActionOpenWebView(resourceId, url)
}
