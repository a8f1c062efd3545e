/*
 * setModel stores the notification. For an approved payment it also starts a timer that pushes
 * progress values and calls onDismiss when it completes or fails. onActionClick calls onDismiss
 * when the shopper taps. onDismiss hands the manager's matching notification to
 * onNotificationReceived and posts the model on dismissLiveData.
 */
package com.valvavan.rennenia.viewModels.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.ui.genericModel.PaylessNotificationModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * A payless payment notification. An approved payment fills the progress bar and then closes by
 * itself; any other outcome waits for the shopper's tap. Closing takes the notification off the
 * manager's list.
 */
class PaylessNotificationViewModel(
    private val customNotificationsManager: CustomNotificationsManager
) : AndroidViewModel() {

    /**
     * This stays null until setModel, and onActionClick does nothing while it is null.
     */
    var notification: PaylessNotificationModelView? = null
        private set

    private val dismiss = MutableLiveData<PaylessNotificationModelView>()
    val dismissLiveData: LiveData<PaylessNotificationModelView>
        get() = dismiss

    private val progress = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int>
        get() = progress

    fun setModel(model: PaylessNotificationModelView) {
        notification = model
        if (model.wasApproved) {
            startProgress(model)
        }
    }

    /**
     * Fills the bar from 0 to 100 in PROGRESS_MILLIS, then closes.
     */
    private fun startProgress(model: PaylessNotificationModelView) {
        // The period is 3000 / 100 = 30 ms. The timer emits steps 0 to 100, the first one at once,
        // and each step maps to the same percent (step * 100 / 100). The bar reaches 100 at about
        // 3000 ms, then the range completes.
        subscriptions.add(
            Observable.intervalRange(0, PROGRESS_STEPS + 1, 0, PROGRESS_MILLIS / PROGRESS_STEPS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { step -> progress.setValue((step * 100 / PROGRESS_STEPS).toInt()) },
                    { onDismiss(model) },
                    { onDismiss(model) })
        )
    }

    fun onActionClick() {
        notification?.let { onDismiss(it) }
    }

    private fun onDismiss(model: PaylessNotificationModelView) {
        // If the manager no longer holds this key, only the dismiss value is posted.
        customNotificationsManager.findNotification(model.notificationKey)?.let {
            customNotificationsManager.onNotificationReceived(it)
        }
        // setValue must run on the main thread; the timer path observes on the main thread before
        // getting here.
        dismiss.setValue(model)
    }

    private companion object {
        /**
         * The period comes from integer division of PROGRESS_MILLIS by this value, so any
         * remainder is dropped.
         */
        const val PROGRESS_STEPS = 100L
        const val PROGRESS_MILLIS = 3_000L
    }
}
