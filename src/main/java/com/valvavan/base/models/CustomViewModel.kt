/*
 * A sealed type with two cases: a list of remote notification models, or one
 * BaseNotificationLocalModel.
 */
package com.valvavan.base.models

sealed class CustomViewModel {

    class BaseNotificationRemote(val baseNotificationModel: List<BaseNotificationModel>) : CustomViewModel()
    class BaseNotificationLocal(val baseNotificationLocal: BaseNotificationLocalModel) : CustomViewModel()

}
