package unnamed

import com.valvavan.base.models.BaseNotificationModel

/**
 * Told when a screen's notification banner is shown and when it is tapped.
 */
interface INotificationListener {
    fun onBannerLoad(model: BaseNotificationModel)
    fun onBannerClick(model: BaseNotificationModel)
}
