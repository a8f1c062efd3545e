package unnamed

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.viewModels.AndroidViewModel

/**
 * Hands a screen's notification banner or dialog to the notifications manager: a shown notification has its
 * actions applied, an accepted one is acted on and taken off the list.
 */
class ProductSharedViewModel(
    private val customNotificationsManager: BaseCustomNotificationsManager
) : AndroidViewModel(), INotificationListener {

    override fun onBannerLoad(model: BaseNotificationModel) = customNotificationsManager.onNotificationRemoved(model)

    override fun onBannerClick(model: BaseNotificationModel) = customNotificationsManager.onNotificationReceived(model)

    fun setNotificationModel(model: BaseNotificationModel) = onBannerLoad(model)

    fun onNotificationAccepted(model: BaseNotificationModel) = onBannerClick(model)
}
