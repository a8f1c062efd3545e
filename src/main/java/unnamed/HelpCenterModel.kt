package unnamed

import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket
import com.valvavan.rennenia.network.models.helpCenter.SAMOption
import com.valvavan.shopper.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One option of the live help center: a SAM option (typification), a ticket already sent, or a
 * fixed entry such as the open chat. type is the typification code; optionType is the option's
 * custom value (1 routes by redirect, 2 goes to the customer flows, other values open the chat).
 */
class HelpCenterModel(
    val type: String,
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val optionType: Int = 0,
    val requiresValidation: Boolean = false,
    val nodeType: String = "",
    val isLive: Boolean = false
) {
    var redirect: String? = null
    var status = 0
    var categoryText: Int = R.string.help_center_category
    var ticketKey: String? = null
    var isLogistics = false
    var reason: String? = null
    var position = Int.MAX_VALUE
    var unreadCount = 0
    var isSelected = false

    /**
     * When the answer to a sent ticket is due, as "yyyy-MM-dd kk:mm:ss"; null until updateTime.
     */
    var limitTime: String? = null
        private set

    constructor(option: SAMOption, isLive: Boolean = false) : this(
        option.typification,
        option.description,
        option.subtitle,
        option.message,
        option.custom,
        option.hasValidation,
        option.type,
        isLive
    )

    constructor(ticket: HelpCenterTicket) : this(ticket.notificationId, ticket.notificationDescription)

    val notificationType: String
        get() = type
    val id: String
        get() = type
    val itemId: String
        get() = type
    val selection: String
        get() = title
    val category: Int
        get() = categoryText
    val categoryName: Int
        get() = categoryText

    /**
     * The ticket was sent at timestamp (milliseconds) and the option allows time minutes for an
     * answer.
     */
    fun updateTime(timestamp: Long, time: Long) {
        val limit = Date(timestamp + TimeUnit.MINUTES.toMillis(time))
        limitTime = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.US).format(limit)
    }
}
