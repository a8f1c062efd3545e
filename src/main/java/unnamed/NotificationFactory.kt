/*
 * Builds a local event notification model from a message and an icon background colour. The title
 * and option fields are empty strings, actions is null, and the params map tags the model as a
 * checked local event.
 */
package unnamed

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.NotificationOptionDataModel

object NotificationFactory {
    
    fun createNotificationModel(message: String, backgroundColorIcon: String): BaseNotificationModel {
        val options = NotificationOptionDataModel("", "", "")
        val data = mapOf(Pair(
            "icon_background",
            backgroundColorIcon
        ), Pair(
            "local_event",
            "local_event_with_check"
        ))
        return BaseNotificationModel(optionModel = options, message = message, title = "", type = "event", actions = null, params = data)
    }
}
