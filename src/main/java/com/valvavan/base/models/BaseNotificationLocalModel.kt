package com.valvavan.base.models

import unnamed.NotificationResources

/**
 * isVersion2 defaults to true only when title is non-null and non-empty; passing it explicitly
 * overrides that. Only message and icon have no defaults.
 */
data class BaseNotificationLocalModel(

    // optional, default value = 10001
    val viewId: Int = 10001,

    val message: CharSequence,

    val icon: Int,

    // optional
    val tintColor: Int = 0,

    // optional
    val swipeDismissDirection: SwipeDismissDirection? = null,

    // optional
    val title: CharSequence? = null,

    // case that title is null you need send the String always as not null. Otherwise, the isVersion2 will be false
    val isVersion2 : Boolean = (title ?: "") != "",

    val lifeTime: Long? = null,

    // optional
    val messageStyle: Int? = null,

    // optional
    val backgroundColor: Int? = null,

    val slimVersion: Boolean = false,

    val showCloseIcon: Boolean? = null,

    val isTrustedNotification: Boolean = false,

    val background: Int = NotificationResources.defaultBackground,

    val onClickAction: (() -> Unit)? = null,
)
