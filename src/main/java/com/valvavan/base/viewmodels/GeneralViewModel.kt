/*
 * A base view model that turns screen events into live data for the screen that observes it:
 * finishing, snack bars, dialogs, fragments, intents and a loading flag. Callers and subclasses
 * push events through the helper methods, which set the matching field, and the screen reads the
 * read-only LiveData getters over those fields. Streams wrapped by the baseSubscriptions helpers
 * deliver results on the main thread and switch the loading flag around each subscription. The two
 * disposable containers are emptied when the view model is cleared, and the saved-state hooks do
 * nothing unless overridden.
 */
package com.valvavan.base.viewmodels

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.DialogParams
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.widgets.actions.IntentModel
import com.valvavan.components.widgets.actions.WidgetActionDialog
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.actions.WidgetActionIntent
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable
import unnamed.ChildResult
import unnamed.ErrorMapper
import unnamed.ValueLiveData

abstract class GeneralViewModel : ViewModel() {

    /**
     * Both containers are cleared in onCleared; clear disposes their contents but leaves each
     * container usable for new additions.
     */
    open val subscriptions = CompositeDisposable()
    open val disposables = CompositeDisposable()
    open val loading = ValueLiveData<Boolean>()
    /**
     * The declared type is ValueLiveData while the instance is a ConsumerLiveData, so the screen
     * only sees it through finishActivityLiveData as plain LiveData.
     */
    open val finishActivity: ValueLiveData<FinishActivityModel> = ConsumerLiveData()
    open val snackBarMessage = PublishLiveData<ChildResult>()
    open val dialogParams = ValueLiveData<DialogParams>()
    open val fragment = ConsumerLiveData<DialogFragment>()
    open val fragmentUpdate = ValueLiveData<DialogFragment>()
    open val startActivity: ValueLiveData<StartActivityModel> = ConsumerLiveData()
    open val startAction = ConsumerLiveData<StartActionModel>()
    open val startActivityRequest = ConsumerLiveData<StartActivityModel>()
    open val addFragment = PublishLiveData<AddFragmentModel>()
    open val customView = PublishLiveData<CustomViewModel>()
    open val baseNotification = ValueLiveData<BaseNotificationModel>()

    val finishActivityLiveData: LiveData<FinishActivityModel>
        get() = finishActivity

    val baseNotificationLiveData: LiveData<BaseNotificationModel>
        get() = baseNotification

    // Called from doFinally, which runs on the thread the call ended on (Retrofit's background thread).
    open fun hideLoading() {
        // LiveData's setValue must run on the main thread, so calls from any other thread post the
        // value instead, and it lands on a later main-thread pass.
        if (Looper.myLooper() == Looper.getMainLooper()) loading.setValue(false) else loading.postValue(false)
    }

    val loadingLiveData: LiveData<Boolean>
        get() = loading

    // region Utils
    fun closeView() {
        finishWithResult()
    }

    fun closeScreen() {
        finishWithResult()
    }

    fun finishActivity() {
        finishWithResult()
    }

    fun finish(data: Map<String, Any>? = null) {
        finishWithResult(data)
    }

    fun finishWithResult(data: Map<String, Any>? = null) {
        // The result code is fixed at RESULT_OK; data stays null unless the caller passes a map.
        finishActivity.setValue(FinishActivityModel(Activity.RESULT_OK, data))
    }

    /**
     * Default does nothing; pairs with createSavedState, which returns an empty Bundle unless
     * overridden.
     */
    open fun restoreState(savedInstanceState: Bundle) {

    }

    open fun createSavedState(): Bundle {
        return Bundle()
    }

    val startActivityRequestLiveData: LiveData<StartActivityModel>
        get() = startActivityRequest

    /**
     * Default ignores the map, and saveInstanceState returns a new empty LinkedHashMap, so nothing
     * survives unless both are overridden.
     */
    open fun restoreInstanceState(instanceState: Map<String, Any>) {}

    open fun saveInstanceState(): MutableMap<String, Any?> {
        return LinkedHashMap()
    }
    // endregion
    // region Live Data

    val dialogParamsLiveData: LiveData<DialogParams>
        get() = dialogParams

    val customViewLiveData: LiveData<CustomViewModel>
        get() = customView

    /**
     * Streams are cleared before the superclass runs, so no wrapped stream can set live data after
     * clearing.
     */
    override fun onCleared() {
        subscriptions.clear()
        disposables.clear()
        super.onCleared()
    }

    val fragmentLiveData: LiveData<DialogFragment>
        get() = fragment

    open fun showLoading() {
        // Uses setValue directly, so it must be called on the main thread; in the Rx wrappers it
        // runs from doOnSubscribe, on the thread that subscribes, so those streams must be
        // subscribed from the main thread.
        loading.setValue(true)
    }

    val fragmentUpdateLiveData: LiveData<DialogFragment>
        get() = fragmentUpdate

    /**
     * The text comes from ErrorMapper with duration 0; the loading flag is then set false with
     * setValue, which also needs the main thread.
     */
    open fun showError(throwable: Throwable) {
        showSnackBarAction("type_error", ErrorMapper.message(throwable), 0)
        loading.setValue(false)
    }

    /**
     * A failed service call; subclasses that show such errors their own way override it.
     */
    open fun showServiceError(throwable: Throwable) {
        showError(throwable)
    }

    /**
     * Same as showError, but mh is handed to the snack bar as its action; a null mh gives a snack
     * bar without one.
     */
    open fun showErrorWithAction(throwable: Throwable, mh: (() -> Unit)?) {
        showSnackBarAction("type_error", ErrorMapper.message(throwable), 0, mh)
        loading.setValue(false)
    }

    /**
     * Takes a string resource id and goes through SnackBarRes rather than SnackBarText, so it
     * carries no action.
     */
    fun showErrorMessage(messageRes: Int) {
        showSnackBar("type_error", messageRes, 0)
    }

    fun showErrorText(message: String) {
        showSnackBarAction("type_error", message, 0)
    }

    fun showSnackBar(typeSnackBar: String, messageRes: Int, duration: Int) {
        snackBarMessage.setValue(ChildResult.SnackBarRes(typeSnackBar, messageRes, duration))
    }

    fun showSnackBarAction(typeSnackBar: String, message: String, duration: Int, mh: (() -> Unit)? = null) {
        snackBarMessage.setValue(ChildResult.SnackBarText(typeSnackBar, message, duration, mh))
    }

    /**
     * Types are checked in order and anything else is ignored without effect; a function action
     * runs at once on the calling thread, while dialog and intent actions are handed to the screen
     * through live data.
     */
    open fun handleWidgetAction(widgetAction: Any) {
        if (widgetAction is WidgetActionDialog) {
            fragment.setValue(widgetAction.data)
        } else if (widgetAction is WidgetActionFunction) {
            widgetAction.data.invoke()
        } else if (widgetAction is WidgetActionIntent) {
            startAction.setValue(widgetAction.data.toStartActionModel())
        }
    }

    /**
     * Arguments are positional, so their order must match the StartActionModel constructor.
     */
    private fun IntentModel.toStartActionModel(): StartActionModel {
        return StartActionModel(action, bundle, uri, code, flags, packageName, className, activityName)
    }

    val addFragmentLiveData: LiveData<AddFragmentModel>
        get() = addFragment

    val snackBarMessageLiveData: LiveData<ChildResult>
        get() = snackBarMessage

    // endregion
    // region Base Rx

    fun baseSubscriptionsCompletable(completable: Completable): Completable {

        // Loading is shown on subscribe and hidden in doFinally, so it is hidden after completion,
        // error or disposal alike; results arrive on the main thread, where the live data is set.
        return completable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
    }

    val startActionLiveData: LiveData<StartActionModel>
        get() = startAction

    /**
     * With hideLoading false the flag stays true after the stream ends until something else hides
     * it.
     */
    fun <T> baseSubscriptionsObservable(observable: Observable<T>, hideLoading: Boolean = true): Observable<T> {
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { if (hideLoading) hideLoading() }
    }

    val startActivityLiveData: LiveData<StartActivityModel>
        get() = startActivity

    /**
     * This one is open, and the Single extension below calls it, so an override changes both
     * forms.
     */
    open fun <T> baseSubscriptionsSingle(single: Single<T>): Single<T> {
        return single
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
    }

    // The same three wrappers, called on the stream itself.
    @JvmName("baseSubscriptionsSingleOn")
    fun <T> Single<T>.baseSubscriptionsSingle(): Single<T> = baseSubscriptionsSingle(this)

    /**
     * The JVM names keep the extension forms, which compile to methods taking the stream as their
     * first argument, from clashing with the member methods of the same signature.
     */
    @JvmName("baseSubscriptionsCompletableOn")
    fun Completable.baseSubscriptionsCompletable(): Completable = baseSubscriptionsCompletable(this)

    @JvmName("baseSubscriptionsObservableOn")
    fun <T> Observable<T>.baseSubscriptionsObservable(hideLoading: Boolean = true): Observable<T> =
            baseSubscriptionsObservable(this, hideLoading)

    // endregion
}
