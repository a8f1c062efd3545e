package unnamed

import android.view.View
import com.valvavan.troubleshooting.actions.Cases

/**
 * What a troubleshooting view hands to the event handler: the view concerned (or the view that
 * sent the event), the case, its data, which of the case's events it is, and the analytics field.
 */
data class ActionData(
    val view: View? = null,
    val action: Cases? = null,
    val data: Any? = null,
    val event: Int = 0,
    val sender: View? = null,
    val analyticsField: String? = null
)
