package com.valvavan.rennenia.ui.viewModels

import android.content.DialogInterface
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.DialogParams
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.ApplicationController
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CheckVersion
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import unnamed.AppPreferences
import unnamed.ChatRealTimeKeys
import unnamed.Logger
import unnamed.PreferenceKeys
import unnamed.PushHandler
import unnamed.ResourceProvider
import unnamed.TenderoAnalyticsEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for the onboarding flow.
 *
 * Responsibilities include fetching country information,
 * handling version checks, flag configuration, and chat setup.
 *
 * @property prefsManager Application preferences manager
 * @property applicationController Controller for application API calls
 * @property fraudPreventionApi Controller for fraud prevention operations
 * @property resourceProvider Provider for accessing app resources
 * @property analyticsManager Analytics event manager
 * @property profileManager User profile manager
 */
open class OnBoardingViewModel(
    private val prefsManager: AppPreferences,
    private val applicationController: ApplicationController,
    private val fraudPreventionApi: FraudPreventionController,
    private val resourceProvider : ResourceProvider,
    private val analyticsManager : TenderoAnalyticsEvents,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    /**
     * Gets app preferences manager instance
     * @return AppPreferences instance
     */
    fun getPrefsManager() = prefsManager

    private val statusData = MutableLiveData<BaseStatus>()

    /**
     * Gets current view status data
     * @return live data containing current BaseStatus
     */
    fun getStatusData() = statusData

    private val countriesData = MutableLiveData<List<CountryInformation>>()

    /**
     * Creates token source for Firebase messaging
     * @param dataByCountries List of country data
     * @return Single source with country data list
     */
    private fun createTokenSource(dataByCountries: List<DataByCountry>): Single<List<DataByCountry>> {
        // Every path through the listener hands on the same country list unchanged, so a failure
        // to get an FCM token never stops the country data from reaching later steps.
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener { task ->

                    if (!task.isSuccessful) {
                        Log.w(
                            OnBoardingViewModel::class.java.name,
                            "Exception while registering FCM token with Braze.",
                            task.exception
                        )
                        // A failed token task is logged with its exception and the country list is
                        // still emitted.
                        emitter.onSuccess(dataByCountries)
                    }

                    // Get new FCM registration token / Registrar el FCM
                    try {
                        // The token is saved to preferences before it is registered with
                        // PushHandler, so the stored value is there even if registration throws.
                        val token = task.result
                        this.prefsManager.putString(PreferenceKeys.FCM_TOKEN, token)
                        PushHandler.registerToken(ValvavanApplication.getInstance(), token)
                        emitter.onSuccess(dataByCountries)
                    } catch (e: Exception) {
                        // A null exception message is logged as an empty string, and the list is
                        // still emitted.
                        Logger.log("Error getting token", e.message ?: "")
                        emitter.onSuccess(dataByCountries)
                    }
                }
        }
    }

    /**
     * Open hook called after the data of a selected country is loaded. Empty by default.
     */
    open fun onCountryChanged() {

    }

    /**
     * Open hook. Empty by default.
     */
    open fun onSplashFinished() {
    }

    /**
     * Location (and notification) permissions granted: the country's data, then the version check and the chat
     * configuration.
     */
    open fun onPermissionsGranted() {
        disposables.add(getDataByCountry())
    }

    private var fakeGpsDetected = false

    /** Whether the fraud checks saw a fake GPS. */
    fun setFakeGpsDetected(detected: Boolean) {
        fakeGpsDetected = detected
    }

    /**
     * Updates encryption key for fraud prevention.
     */
    fun updateEncryptKey(): Disposable = fraudPreventionApi.updateEncryptKey2()
        .subscribe(
            Action {
                emptyAction()
            },
            Consumer {
                // A null error message is logged as an empty string.
                Logger.log("Error", it.message?:"")
            }
        )

    /**
     * Checks initial configuration and manages flow
     * if status data is not already set.
     */
    fun checkInitialConfiguration() {
        if (this.statusData.value == null) {
            postInitialAppConfiguration()
        }
    }

    /**
     * Saves a boolean flag to preferences.
     * @param isManagementEnabled Flag to save
     */
    fun saveBooleanFlag(isManagementEnabled: Boolean) {
        prefsManager.putBoolean(PreferenceKeys.MANAGEMENT_ENABLED,isManagementEnabled)
    }

    /**
     * Determines whether app update is required.
     * @return false by default
     */
    open fun isUpdateRequired(): Boolean {
        return false
    }

    /**
     * Creates disposable for fetching fraud prevention identification.
     * @return Disposable instance
     */
    fun getIdentification(): Disposable {
        // Both callbacks are empty, so updating the client id ends silently whether it succeeds or
        // fails.
        return this.fraudPreventionApi.updateAdvertisementId()
            .subscribe({
            }, {
            })
    }

    /**
     * Returns an observable LiveData for status changes.
     * @return Observable LiveData of BaseStatus
     */
    fun observeStatus(): LiveData<BaseStatus> {
        return this.statusData
    }
    /**
     * Empty action used for no-op callbacks.
     */
    private fun emptyAction() {
        // this method do nothing.
    }

    /**
     * Continues application flow once initialization finishes.
     */
    private fun continueApplicationFlow() {
        this.statusData.postValue(BaseStatus("continue_application_flow"))
    }

    private fun handleErrorAvailableCountries(it: Throwable) {
        // The country list, country change and version check errors all post the same
        // check_version_error status, so observers cannot tell them apart by status alone.
        this.statusData.postValue(BaseStatus("check_version_error"))
        this.handleError(it)
    }

    private fun handleErrorChangeCountry(it: Throwable) {
        this.statusData.postValue(BaseStatus("check_version_error"))
        this.handleError(it)
    }

    private fun showNewVersionDialog() {

        // The only button posts force_app_update. The onboarding flow does not continue from this
        // dialog.
        this.dialogParams.postValue(
            DialogParams(
                com.valvavan.shopper.R.string.splash_new_version,
                com.valvavan.shopper.R.string.splash_get_latest_version,
                com.valvavan.shopper.R.mipmap.ic_launcher,
                false,
                android.R.string.yes,
                { _: DialogInterface, _: Int ->
                    this.statusData.postValue(BaseStatus("force_app_update"))
                })
        )

    }

    /**
     * Retrieves current chat configuration from backend.
     */
    private fun getChatConfiguration() {
        this.disposables.addAll(
            this.applicationController.getChatConfiguration().subscribe(
                Consumer {
                    this.saveChatInformation(it)
                },
                Consumer {
                    // A failed chat configuration request still continues the application flow, so
                    // the chat setup never blocks onboarding.
                    this.continueApplicationFlow()
                }
            )
        )
    }
    fun getAnalyticsManager() = analyticsManager

    private fun saveChatInformation(model: ChatConfigurationModel) {

        // A null database URL leaves any previously stored value in place.
        model.realtimeDatabase?.let { realTimeUrls ->
            this.prefsManager.putString(ChatRealTimeKeys.databaseUrlKey(), realTimeUrls)
        }
        // The realtime flag is true only for an exact, case-sensitive "ON". A null or any other
        // value stores false.
        this.prefsManager.putBoolean(ChatRealTimeKeys.realtimeEnabledKey(), "ON" == model.realtimeStatus)
        // The flow continues only after both chat keys are written.
        this.continueApplicationFlow()
    }

    /**
     * Fetches country list and updates view's countries data.
     */
    fun getAvailableCountries() {
        this.disposables.add(
            this.applicationController.getAvailableCountries()
                .filter { it.isNotEmpty() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    getStatusData().postValue(BaseStatus("get_available_countries"))
                }
                .doFinally { statusData.postValue(BaseStatus("available_countries_finally")) }
                .subscribe(
                    Consumer {
                        countriesData.postValue(it)
                    },
                    Consumer {
                        handleErrorAvailableCountries(it)
                    }
                )
        )
    }

    fun getCountriesData(): LiveData<List<CountryInformation>> = countriesData



    /**
     * Requests version check from server and updates status accordingly.
     * @return Single source emitting CheckVersion information
     */
    fun requestCheckVersion(): Single<CheckVersion> {
        statusData.postValue(BaseStatus("check_app_version"))
        return this.applicationController.checkVersion()
    }

    /**
     * Fetches data for the selected country.
     * @param block Optional Callback block
     * @return Disposable instance
     */
    fun getDataByCountry(block: (() -> Completable)? = null): Disposable {
        return this.applicationController.getDataByCountry()
            .flatMap { createTokenSource(it) }
            .flatMapCompletable {
                // With no block given, nothing is invoked at this step.
                block?.invoke() ?: Completable.complete()
            }
            .onErrorResumeNext { Completable.complete() }
            .andThen(requestCheckVersion())
            .subscribe(
                Consumer{
                    // The version check result decides between the forced update dialog and chat
                    // configuration.
                    validateCheckVersionFlow(it)
                },
                Consumer {
                    manageCheckVersionError(it)
                }
            )

    }

    /**
     * Validates version response and triggers force update or chat flow.
     * @param checkVersion Version response from server
     */
    internal fun validateCheckVersionFlow(checkVersion: CheckVersion){
        // A forced update shows the dialog and skips chat configuration, so
        // continue_application_flow is not posted on this path.
        if (checkVersion.isForceUpdate()){
            showNewVersionDialog()
        }else{
            getChatConfiguration()
        }
    }

    /**
     * Sets the initial app configuration status.
     */
    open fun postInitialAppConfiguration(){
        this.statusData.setValue(BaseStatus("initial_app_configuration"))
    }

    /**
     * Handles error during check version request
     * @param it The error that occurred
     */
    internal fun manageCheckVersionError(it: Throwable) {
        this.statusData.postValue(BaseStatus("check_version_error"))
        this.handleError(it)
    }

    /**
     * Handles user selecting a country.
     * @param country Country information selected by user
     */
    fun onCountrySelected(country: CountryInformation) {
        // Flag and ISO code are saved before the location request, so they stay stored even if
        // that request fails.
        this.prefsManager.putString(PreferenceKeys.COUNTRY_FLAG,country.imgFlat)
        this.prefsManager.putString(PreferenceKeys.COUNTRY_CODE_ISO,country.codeIso)
        this.disposables.add(
            this.applicationController.getDataByLocation(
                country.lat,
                country.lng
            )
                .flatMap { createTokenSource(it) }
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .doOnSuccess{
                    this.analyticsManager.trackCountrySelected(country.name)
                }
                .subscribe(
                    Consumer { onCountryChanged() },
                    Consumer { handleErrorChangeCountry(it) }
                )
        )
    }
}
