/*
 * True only for banner notifications whose status param equals payless_authorized or
 * payless_authorization_failed, ignoring case; a missing status gives false.
 */
package unnamed

import com.valvavan.base.models.BaseNotificationModel

val BaseNotificationModel.isPaylessNotification: Boolean
    get() = isBannerType() &&
            (((params["status"] as String?).equals("payless_authorized", ignoreCase = true)
                    || (params["status"] as String?).equals(
                "payless_authorization_failed",
                ignoreCase = true
            )))
