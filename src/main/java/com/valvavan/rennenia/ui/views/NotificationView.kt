/*
 * Inflates the notification layout into this frame and keeps the bound model in the binding.
 * setData stores the model first and then tells the listener it was bound. A click on the action
 * button passes that same stored model to the listener.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valvavan.base.models.BaseNotificationModel
import unnamed.NotificationViewBinding

/**
 * Shows a notification model and reports data binding and button clicks to a listener.
 */
class NotificationView(context: Context) : FrameLayout(context) {

    private val binding = NotificationViewBinding.inflate(LayoutInflater.from(context), this, true)

    var notificationViewListener: NotificationViewListener? = null

    init {
        binding.actionButton.setOnClickListener(::onButtonClick)
    }

    private fun onButtonClick(view: View) {
        val listener = notificationViewListener
        val model = binding.model

        // Clicks that come before setData, or while no listener is set, are silently dropped.
        if (listener != null && model != null) {
            listener.onNotificationClicked(model)
        }
    }

    fun setData(baseNotificationModel: BaseNotificationModel) {
        binding.model = baseNotificationModel
        notificationViewListener?.onDataBound(baseNotificationModel)
    }

    interface NotificationViewListener {
        fun onDataBound(model: BaseNotificationModel)
        fun onNotificationClicked(model: BaseNotificationModel)
    }

}
