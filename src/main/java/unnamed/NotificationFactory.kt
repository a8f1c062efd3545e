package unnamed

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.NotificationOptionDataModel

object NotificationFactory {
    
    fun createNotificationModel(message: String, backgroundColorIcon: String): BaseNotificationModel {
        // The option fields and the title stay empty.
        val options = NotificationOptionDataModel("", "", "")
        // The icon background color and the local event marker travel in data.
        val data = mapOf(PairFactory.create(
            "icon_background",
            backgroundColorIcon
        ), PairFactory.create(
            "local_event",
            "local_event_with_check"
        ))
        return BaseNotificationModel(option = options, text = message, title = "", type = "event", action = null, data = data)
    }
}
