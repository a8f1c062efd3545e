/*
 * Abstract activity that subclasses extend. It injects dependencies in onCreate, routes
 * GeneralViewModel LiveData streams to navigation, dialogs, snackbars and notification banners,
 * and runs device fraud checks on every resume. Receivers for battery changes and a push broadcast
 * are built once in onCreate, registered in onResume and unregistered in onPause. The Rx
 * subscriptions are cleared in onPause, so anything subscribed during a resume lasts only until
 * the next pause. Banners are extra content views keyed by view id and are removed by that id. A
 * detected fraud wipes stored cards, records the event, opens FraudActivity and finishes this
 * activity's affinity.
 */
package com.valvavan.rennenia.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.valvavan.analytics.models.Supplier
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.DialogParams
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.NOTIFICATION_ID
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.ui.ValvavanBaseActivity
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.services.GpsStateReceiver
import com.valvavan.rennenia.ui.dialogs.FraudActivity
import com.valvavan.rennenia.ui.views.NotificationView
import com.valvavan.rennenia.ui.views.NotificationsView
import com.valvavan.rennenia.ui.views.NotificationsViewV2
import com.valvavan.rennenia.ui.views.ReplacementNotificationView
import com.valvavan.shopper.R
import com.rennenia.fraud.models.FraudType

import io.reactivex.disposables.CompositeDisposable
import java.util.Date

import javax.inject.Inject

import unnamed.ActivityMonitor
import unnamed.ActivityWatcher
import unnamed.ActivityInjector
import unnamed.DLog
import unnamed.DaggerActivityComponent
import unnamed.FraudDetectedEvent
import unnamed.FraudReviewRemote
import unnamed.FraudRulesHelper
import unnamed.IAnalyticsTracker
import unnamed.IFirebaseHandler
import unnamed.ILsAnalyticsManager
import unnamed.INotificationListener
import unnamed.IRxBus
import unnamed.ISessionHelper
import unnamed.GpsSettingsHelper
import unnamed.RemoteConfigManager
import unnamed.SccManager
import unnamed.SessionManager
import unnamed.StateCacheKeys
import unnamed.StoreTypes
import unnamed.toIntent

/**
 * Log tag used when reading this activity's manifest metadata fails.
 */
private val TAG = BaseActivity::class.java.simpleName

@Suppress("TooManyFunctions")
abstract class BaseActivity : ValvavanBaseActivity(), NotificationView.NotificationViewListener {

    /**
     * The injected fields are only set once createAppComponent().inject runs in onCreate, so any
     * code that reaches them earlier fails on an uninitialised lateinit.
     */
    @Inject
    lateinit var rxBus: IRxBus

    @Inject
    lateinit var gpsStateReceiver: GpsStateReceiver

    @Inject
    lateinit var analyticsManager: ILsAnalyticsManager

    @Inject
    lateinit var sessionHelper: ISessionHelper

    @Inject
    lateinit var firebaseHandler: IFirebaseHandler

    /**
     * Built in onCreate, registered in onResume and unregistered in onPause, so it only receives
     * broadcasts while the activity is resumed.
     */
    private var batteryReceiver: BroadcastReceiver? = null
    private var defaultPushReceiver: BroadcastReceiver? = null

    private var notificationListener: INotificationListener? = null

    private var deeplinkUri: Uri? = null
    private var typeface: Typeface? = null
    private var shownDialog: DialogFragment? = null

    /**
     * Created in onCreate before anything adds to it; onPause clears it, which disposes the fraud
     * event subscription until checkFraud runs again.
     */
    protected lateinit var subscriptions: CompositeDisposable

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, which the Activity Result API requires. Results launched through
     * newStartActivity arrive in onActivityResultReceived.
     */
    open val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }

    private val activityWatcher = ActivityWatcher(this)

    private val activityMonitor = ActivityMonitor(this)

    /**
     * Event-type notifications get a ReplacementNotificationView, which takes the model as a
     * property; every other type gets a NotificationView filled through setData. Both report load
     * and click back to this activity as the listener.
     */
    private fun createNotificationView(notification: BaseNotificationModel): ViewGroup =
        if (notification.isEventType()) {
            ReplacementNotificationView(this)
                .apply {
                    notificationViewListener = this@BaseActivity
                    baseNotificationModel = notification
                }
        } else {
            NotificationView(this)
                .apply {
                    notificationViewListener = this@BaseActivity
                    setData(notification)
                }
        }

    /**
     * Does nothing when no view has that id. Otherwise it detaches the view from its parent, which
     * works because ViewGroup implements ViewManager.
     */
    private fun removeViewById(viewId: Int) {
        val view = findViewById<View>(viewId)
        if (view != null) {
            val parentView = view.parent
            (parentView as ViewManager).removeView(view)
        }
    }

    /**
     * Subscribes first, so a FraudDetectedEvent posted later still opens the dialog; then it
     * checks local fraud rules. The cloned-app rule is checked only when no other fraud type was
     * found and its remote flag is on, so at most one dialog starts per call.
     */
    private fun checkFraud() {
        subscriptions.add(rxBus.subscribe(FraudDetectedEvent::class.java) { event ->
            showFraudDialog(event.fraudTypes)
        })

        val fraudTypes = FraudRulesHelper.getFraudTypes(this)

        if (fraudTypes.isNotEmpty()) {
            showFraudDialog(fraudTypes)
            return
        }

        if (RemoteConfigManager.getBoolean("cloned_apps_fraud_rule_enabled", false)) {
            val clonedApps = FraudRulesHelper.getClonedApps(this)
            if (clonedApps.first.isNotEmpty()) {
                showFraudDialog(clonedApps.first, clonedApps.second)
            }
        }
    }

    /**
     * StoreTypes supplies both the theme and the toolbar colour applied to it.
     */
    private fun applyAppTheme() {
        setTheme(StoreTypes.theme)
        StoreTypes.applyToolbarColor(theme)
    }

    /**
     * Skips the notification when a view with its id is already shown, so repeats do not stack.
     * The local variant below replaces the old view instead.
     */
    open fun addNotificationView(notification: BaseNotificationModel) {
        if (findViewById<View>(notification.viewId) == null) {
            val notificationsLayout = createNotificationView(notification)
            notificationsLayout.id = notification.viewId
            addContentView(notificationsLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Any existing view with the same id is removed first, so the new banner replaces it. The
     * dismiss callback receives a view id and removes that view.
     */
    open fun showCustomNotificationsViewLocal(baseNotificationLocal: BaseNotificationLocalModel) {
        removeViewById(baseNotificationLocal.viewId)
        val layout = if (baseNotificationLocal.isVersion2) NotificationsViewV2(this, { onDismiss ->
            removeViewById(onDismiss)
        }, baseNotificationLocal.isVersion2).apply { setData(baseNotificationLocal) } else NotificationsView(this, { onDismiss ->
            removeViewById(onDismiss)
        }).apply { setData(baseNotificationLocal) }

        layout.id = baseNotificationLocal.viewId
        addContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Only the first remote notification is shown; an empty list shows nothing.
     */
    open fun addCustomNotificationsView(customViewModel: CustomViewModel) {
        when (customViewModel) {
            is CustomViewModel.BaseNotificationRemote -> customViewModel.baseNotificationModel.firstOrNull()?.let { addNotificationView(it) }
            is CustomViewModel.BaseNotificationLocal -> showCustomNotificationsViewLocal(customViewModel.baseNotificationLocal)
        }
    }

    /**
     * Reads the battery level extra, falling back to 0 when it is missing, and passes it to the
     * overridable hook.
     */
    private fun initBatteryReceiver() {
        if (batteryReceiver == null) {
            batteryReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    onBatteryLevelChanged(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0))
                }
            }
        }
    }

    /**
     * Sets the broadcast's result code, which the sender of an ordered broadcast reads once every
     * receiver has run.
     */
    private fun initDefaultPushReceiver() {
        if (defaultPushReceiver == null) {
            defaultPushReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    resultCode = resolvePushResultCode(intent)
                }
            }
        }
    }

    protected open fun onBatteryLevelChanged(batteryLevel: Int) {
        // Do nothing by default
    }

    // Any push type other than a blank one or the home update is reported as handled
    protected open fun resolvePushResultCode(intent: Intent): Int {
        val pushType = intent.extras?.getString("type") ?: ""
        return if (!pushType.isBlank() && pushType != "updateSoyValvavanHome") Activity.RESULT_OK else Activity.RESULT_CANCELED
    }

    private fun registerDefaultPushReceiver() {
        val defaultPushFilter = IntentFilter("com.valvavan.rennenia.defaultPushBroadcast")
        // Higher-priority receivers run earlier in an ordered broadcast, so this receiver sets the
        // result before lower-priority receivers.
        defaultPushFilter.priority = 1000
        registerReceiver(defaultPushReceiver, defaultPushFilter)
    }

    /**
     * Read once in onCreate from the launching intent's extras; stays null when the extra is
     * absent.
     */
    private fun readDeeplink() {
        deeplinkUri = intent.extras?.getParcelable("deeplink_key")
    }

    /**
     * Returns null when no deeplink was passed or the query parameter is absent.
     */
    protected fun getDeeplinkParameter(key: String?) = deeplinkUri?.getQueryParameter(key)

    @SuppressLint("MissingSuperCall")
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // On API levels below 26 the override configuration is dropped and super is never called,
        // hence the lint suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    /**
     * A null snackbarContainer means snackbar messages are silently dropped. Both fragment streams
     * go to showDialog, and a baseNotification emission removes the banner with that id rather
     * than adding one.
     */
    protected open fun subscribeViewModel(viewModel: GeneralViewModel, snackbarContainer: View?) {
        viewModel.run {
            loadingLiveData.observe(this@BaseActivity, Observer { isLoading -> showLoading(isLoading) })
            startActivityLiveData.observe(this@BaseActivity, Observer { startActivity(it) })
            startActivityRequestLiveData.observe(this@BaseActivity, Observer { newStartActivity(it) })
            startActionLiveData.observe(this@BaseActivity, Observer { startAction(it) })
            addFragmentLiveData.observe(this@BaseActivity, Observer { addFragment(it) })
            finishActivityLiveData.observe(this@BaseActivity, Observer { close(it) })
            fragmentLiveData.observe(this@BaseActivity, Observer { showDialog(it) })
            fragmentUpdateLiveData.observe(this@BaseActivity, Observer { showDialog(it) })
            dialogParamsLiveData.observe(this@BaseActivity, Observer { showAlertDialog(it) })
            snackBarMessageLiveData.observe(this@BaseActivity, Observer { snackbarModel ->
                snackbarContainer?.let { snackbarModel.create(it) }
            })
            customViewLiveData.observe(this@BaseActivity, Observer { addCustomNotificationsView(it) })
            baseNotificationLiveData.observe(this@BaseActivity, Observer { baseNotificationModel ->
                removeViewById(baseNotificationModel.viewId)
            })
        }
    }

    protected fun requestLocationSettings() {
        GpsSettingsHelper.requestLocationSettings(this, 23)
    }

    /**
     * Uses the request-code API, so the result returns to onActivityResult under
     * startActivityModel.code rather than to onActivityResultReceived.
     */
    protected fun startActivity(startActivityModel: StartActivityModel) {
        val intent = Intent(baseContext, startActivityModel.activity)
        intent.flags = startActivityModel.flags
        val bundleParams = startActivityModel.bundleParams
        if (bundleParams != null) {
            intent.putExtras(bundleParams.toBundle())
        }
        startActivityForResult(intent, startActivityModel.code)
    }

    /**
     * Starts the model's activity; its result comes back to onActivityResult under the model's code.
     */
    protected fun startActivityForResultModel(startActivityModel: StartActivityModel) {
        startActivity(startActivityModel)
    }

    /**
     * Remembers the dialog only when the base class reports it was actually shown.
     */
    override fun showDialog(dialog: DialogFragment): Boolean {
        val isShown = super.showDialog(dialog)
        if (isShown) {
            shownDialog = dialog
        }

        return isShown
    }

    /**
     * Builds the same intent as startActivity, but launches it through activityResultLauncher, so
     * its result comes to onActivityResultReceived.
     */
    protected fun newStartActivity(startActivityModel: StartActivityModel) {
        val intent = Intent(baseContext, startActivityModel.activity)
        intent.flags = startActivityModel.flags
        val bundleParams = startActivityModel.bundleParams
        if (bundleParams != null) {
            intent.putExtras(bundleParams.toBundle())
        }
        activityResultLauncher.launch(intent)
    }

    protected fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    open fun onActivityResultReceived(activityResult: ActivityResult) {}

    /**
     * When the model cannot build an intent that resolves, an error about opening the application
     * is shown in the content view instead.
     */
    protected fun startAction(startActionModel: StartActionModel) {
        val packageManager = packageManager
        val intent = startActionModel.buildResolvableIntent(packageManager, baseContext)
        if (intent != null) {
            startActivityForResult(intent, startActionModel.code)
        } else {
            findViewById<View>(android.R.id.content)?.let {
                showError(it, baseContext.getString(R.string.error_open_application))
            }
        }
    }

    /**
     * Attaches result data only when the model carries some; either way the result is set before
     * finish so the caller receives it.
     */
    protected fun close(finishActivityModel: FinishActivityModel) {
        val bundleParams = finishActivityModel.intentData
        if (bundleParams != null) {
            setResult(finishActivityModel.code, bundleParams.toIntent())
        } else {
            setResult(finishActivityModel.code)
        }
        finish()
    }

    /**
     * The positive button is always set. Negative and neutral buttons are added only when their
     * text resource id is above 0 and an action is given; a text of 0 leaves the button out.
     */
    protected fun showAlertDialog(params: DialogParams) {
        val builder = AlertDialog.Builder(this)
            .setTitle(params.title)
            .setMessage(params.message)
            .setIcon(params.icon)
            .setCancelable(params.cancelable)
            .setPositiveButton(params.positiveText, params.positiveAction)

        if (params.negativeText > 0 && params.negativeAction != null) {
            builder.setNegativeButton(params.negativeText, params.negativeAction)
        }
        if (params.neutralText > 0 && params.neutralAction != null) {
            builder.setNeutralButton(params.neutralText, params.neutralAction)
        }
        showDialog(builder.create())
    }

    /**
     * The parameter pairs are spread into a Bundle that becomes the fragment's arguments; with no
     * parameters, the fragment keeps its existing arguments.
     */
    open fun addFragment(addFragmentModel: AddFragmentModel) {
        val fragment = addFragmentModel.fragment
        val bundleParams = addFragmentModel.bundleParams
        if (bundleParams != null) {
            fragment.arguments = bundleOf(*bundleParams.toList().toTypedArray())
        }
        addFragment(fragment, addFragmentModel.addToStack)
    }

    override fun onDataBound(baseNotificationModel: BaseNotificationModel) {
        notificationListener?.onBannerLoad(baseNotificationModel)
    }

    override fun onNotificationClicked(baseNotificationModel: BaseNotificationModel) {
        notificationListener?.onBannerClick(baseNotificationModel)
    }

    /**
     * Every ACTION_DOWN stores the current epoch time in milliseconds as a decimal string, so the
     * cache holds the time of the latest touch start. The event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val date = Date()
            SccManager.getInstance().save(StateCacheKeys.USER_TOUCHING_TIME, date.time.toString())
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The order matters: the theme is set before subclass code that follows super.onCreate,
     * injection must come before gpsStateReceiver is used, and subscriptions must exist before
     * onResume can reach checkFraud.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyThemeFromManifest()
        createAppComponent().inject(this)
        subscriptions = CompositeDisposable()
        initBatteryReceiver()
        initDefaultPushReceiver()
        readDeeplink()

        typeface = ResourcesCompat.getFont(this, R.font.poppins)

        // Each GPS-disabled emission while the activity is alive asks the user to change location
        // settings.
        gpsStateReceiver.onGPSDisable().observe(this, Observer {
            requestLocationSettings()
        })
    }

    /**
     * The home button runs the back logic, and the item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes what onResume set up and removes the default notification banner, so it is not still
     * shown on return.
     */
    override fun onPause() {
        subscriptions.clear()
        unregisterBatteryReceiver()
        unregisterDefaultPushReceiver()

        removeViewById(NOTIFICATION_ID)
        super.onPause()
    }

    protected fun setNotificationListener(listener: INotificationListener?) {
        this.notificationListener = listener
    }

    fun initToolbar(toolbar: Toolbar) {
        setupActionBar(toolbar, true)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Initialises analytics once per activity creation for the listed suppliers.
        analyticsTracker.initAppsflyer(
            this,
            listOf(
                Supplier.APP_FLYER,
                Supplier.BRAZE,
                Supplier.AMPLITUDE,
                Supplier.FIREBASE,
                Supplier.SPLUNK
            )
        )
    }

    /**
     * Exposes the injected analyticsManager as a tracker, so it is usable only after injection.
     */
    private val analyticsTracker: IAnalyticsTracker
        get() = analyticsManager

    /**
     * Dismisses any loading state before leaving. The super call is skipped once the activity is
     * finishing, for example after finishAffinity.
     */
    override fun onBackPressed() {
        if (isLoading) {
            showLoading(false)
            showProgressDialog(android.util.Pair(false, 0))
        }

        if (!isFinishing) {
            super.onBackPressed()
        }
    }

    /**
     * Registers both receivers and repeats the fraud check on every resume.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        registerDefaultPushReceiver()
        showFraudDialogIfEnabled()
    }

    /**
     * Remote flag defaults to true, so the check runs unless the config turns it off.
     */
    open fun showFraudDialogIfEnabled() {
        if (RemoteConfigManager.getBoolean("show_fraud_dialog", true)) {
            checkDeviceFraud()
        }
    }

    /**
     * Removes stored cards and records the fraud before leaving. Both lists are copied into
     * ArrayList, which is Serializable, so putExtra takes the Serializable overload. CLEAR_TOP
     * plus finishAffinity leaves FraudActivity on top.
     */
    private fun showFraudDialog(fraudTypes: Set<FraudType>, clonedApps: List<String> = emptyList()) {
        firebaseHandler.notifyCreditCardRemoved()
        SessionManager.removeCards()
        analyticsManager.saveUserFraudInformation(
            Date(), fraudTypes, 0.0,
            clonedApps
        )
        val fraudIntent = Intent(this, FraudActivity::class.java)
        fraudIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        fraudIntent.putExtra("fraud_key", ArrayList(fraudTypes))
        fraudIntent.putExtra("apps_key", ArrayList(clonedApps))
        startActivity(fraudIntent)
        finishAffinity()
    }

    /**
     * Uses the cached review rules only when the remote flag is on and the rules exist; otherwise
     * it falls back to the local checks in checkFraud, which is also the only path that subscribes
     * to fraud events.
     */
    private fun checkDeviceFraud() {
        val fraudRules = SccManager.getInstance().findObjectByKey(StateCacheKeys.FRAUD_REVIEW, FraudReviewRemote::class.java)
        if (RemoteConfigManager.getBoolean("check_device_information", false) &&
            fraudRules != null
        ) {
            val fraudTypesAndClonedApps = collectFraudTypes(fraudRules)
            if (fraudTypesAndClonedApps.first.isNotEmpty()) {
                showFraudDialog(fraudTypesAndClonedApps.first, fraudTypesAndClonedApps.second)
            }
        } else {
            checkFraud()
        }
    }

    /**
     * Each enabled rule adds its fraud type; the set removes duplicates and keeps insertion order.
     * For example, root plus both clone flags gives a set of size 2: ROOT_ROOT, APP_CLONED. The
     * cloned-app list is always empty on this path.
     */
    private fun collectFraudTypes(fraudRules: FraudReviewRemote): android.util.Pair<Set<FraudType>, List<String>> {
        val fraudTypes: MutableSet<FraudType> = LinkedHashSet()
        if (fraudRules.isRootEnabled) {
            fraudTypes.add(FraudType.ROOT_ROOT)
        }

        if (fraudRules.isDeveloperOptionsEnabled) {
            fraudTypes.add(FraudType.FAKE_GPS)
        }

        if (fraudRules.isAdminAndroidMDMEnabled) {
            fraudTypes.add(FraudType.WORK_PROFILE_ENABLED)
        }

        if (fraudRules.isClonedAppDetectionEnabled) {
            fraudTypes.add(FraudType.APP_CLONED)
        }

        if (fraudRules.isEmailClonedDetectionEnabled) {
            fraudTypes.add(FraudType.APP_CLONED)
        }

        if (fraudRules.isVirtualMachineEnabled) {
            fraudTypes.add(FraudType.EMULATOR_ON)
        }

        if (fraudRules.isDeveloperMemoryLeaksEnabled) {
            fraudTypes.add(FraudType.DEV_MOD)
        }

        return android.util.Pair(fraudTypes, emptyList<String>())
    }

    /**
     * Builds a new component on each call from the application's component.
     */
    fun createAppComponent(): ActivityInjector =
        DaggerActivityComponent.builder().appComponent(ValvavanApplication.get().appComponent).build()

    /**
     * The store theme is applied only when the manifest declares AppTheme for this activity; a
     * lookup failure is logged and the manifest theme is kept.
     */
    private fun applyThemeFromManifest() {
        try {
            val activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            val theme = activityInfo.themeResource
            if (theme == R.style.AppTheme) applyAppTheme()
        } catch (e: PackageManager.NameNotFoundException) {
            DLog.e(TAG, e.toString())
        }
    }

    private fun unregisterBatteryReceiver() {
        batteryReceiver?.let {
            unregisterReceiver(it)
        }
    }

    private fun unregisterDefaultPushReceiver() {
        defaultPushReceiver?.let {
            unregisterReceiver(it)
        }
    }
}
