/*
 * Shared splash-screen base that ties an onboarding view model to the splash layout and turns the
 * view model's status strings into screen states. onCreate builds the view model, tries to install
 * and initialize Play services, subscribes to the countries and status streams, and listens on the
 * bus for fraud events that flag fake GPS. Each resume restarts the subclass's location flow
 * unless an alert dialog is up. A granted location permission leads to the notification request
 * and then to onPermissionsGranted. Subclasses supply the location flow and what to do once the
 * logged-in state is known.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActionModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.databinding.ActivitySplashBinding
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.ItemCountryView
import com.valvavan.rennenia.ui.viewModels.OnBoardingViewModel
import com.valvavan.shopper.R
import com.rennenia.fraud.models.FraudType
import unnamed.DeliveryBoyDefaults
import unnamed.FraudEvent
import unnamed.Logger
import unnamed.PlayServicesInitializer
import unnamed.PlayServicesInstaller
import unnamed.viewBindingActivity

abstract class BaseSplashActivity : BaseActivity() {

    /**
     * Splash layout binding, shared with subclasses, which reach the country list and toolbar
     * through its included view.
     */
    protected val binding: ActivitySplashBinding by viewBindingActivity(R.layout.activity_splash)
    /**
     * Set by initViewModel in onCreate, and any access before that throws because the property is
     * lateinit. A subclass may store a subtype here and cast it back.
     */
    open lateinit var viewModel: OnBoardingViewModel
    /**
     * Built on first use. The factory ignores the view type, so every row is a country item whose
     * click goes to onItemClicked.
     */
    val adapter by lazy { GenericAdapter { parent, _ -> createItemView(parent) } }

    /**
     * setErrorVisibility ends by setting the progress views to the inverse of its argument. With
     * true, the bar and title end visible and the action button is gone. With false, the button
     * shows while the bar and title, new text included, end invisible.
     */
    fun showStatusText(showProgressBar: Boolean, textId: Int) {
        setProgressVisibility(showProgressBar)
        setErrorVisibility(!showProgressBar)
        binding.titleText.text = getString(textId)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun createItemView(parent: ViewGroup): GenericItemView<CountryInformation> {
        val itemCountryView = ItemCountryView(parent.context)
        // Clicks pass the item's current country data to the view model's selection.
        itemCountryView.view?.setOnClickListener { view -> onItemClicked(itemCountryView, view) }
        return itemCountryView
    }

    private fun onItemClicked(itemView: ItemCountryView, view: View?) {
        viewModel.onCountrySelected(itemView.data)
    }

    open fun initViewModel() {
        viewModel =
            ViewModelProvider(this, ValvavanApplication.sharedInstance().viewModelFactory).get(
                OnBoardingViewModel::class.java
            )
    }

    private fun handleFraudEvent(event: FraudEvent) {
        // Passes false when the event's frauds lack FAKE_GPS.
        viewModel.setFakeGpsDetected(event.frauds.contains(FraudType.FAKE_GPS))
    }

    /**
     * handle view model status
     */
    open fun handleStatus(state: BaseStatus) {
        // Unknown states are ignored here, and subclasses handle their own states before falling
        // back to this. A version error shows the action button in place of the progress views,
        // and a forced update opens the store page and closes the splash.
        when (state.state) {
            "check_app_version" -> {
                showStatusText(true, R.string.splash_checking_update)
            }
            "check_version_error" -> {
                setErrorVisibility(true)
            }
            "force_app_update" -> {
                openStoreApp()
            }
            "continue_application_flow" -> {
                onLoggedStateChecked(DeliveryBoyDefaults.isLoggedIn())
            }
            else -> {
            }
        }
    }

    private fun setProgressVisibility(visible: Boolean) {
        val visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.progressBar.visibility = visibility
        binding.titleText.visibility = visibility
    }

    private fun setErrorVisibility(visible: Boolean) {
        // The button and the progress views are kept opposite: a visible button hides the bar and
        // title.
        binding.actionButton.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setProgressVisibility(!visible)
    }

    protected open fun showCountries(countries: List<CountryInformation>) {
        adapter.items = countries.map { country ->
            GenericItemAbstract(country)
        }
    }

    /**
     * viewModel must already be set. Null emissions are skipped on both streams.
     */
    fun subscribeViewModel() {
        binding.lifecycleOwner = this
        subscribeViewModel(viewModel, binding.root)

        viewModel.getCountriesData().observe(this) {
            it?.let { showCountries(it) }
        }
        viewModel.observeStatus().observe(this) {
            it?.let { handleStatus(it) }
        }
    }

    /**
     * Check if google services are available and create dialog if necessary.
     */
    private fun checkGooglePlayServices(activity: Activity) {
        // Install runs before initialize. A repairable failure shows Play services' own resolution
        // dialog if one is returned, while an unavailable service is only logged and startup
        // continues.
        try {
            PlayServicesInstaller.install(this)
            PlayServicesInitializer.initialize(this.applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            val dialog: Dialog?
            dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, e.connectionStatusCode, 0)
            dialog?.let { showDialog(it) }
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger.error(SplashActivity::class.java.simpleName, e.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the subscriptions and the fraud listener below touch
        // it.
        initViewModel()
        checkGooglePlayServices(this)
        subscribeViewModel()
        subscriptions.add(rxBus.subscribe(FraudEvent::class.java) { handleFraudEvent(it) })
    }

    override fun onResume() {
        super.onResume()
        // While the last alert dialog is still showing, the location flow isn't started again, so
        // resuming doesn't open a second prompt over it.
        if (lastAlertDialog?.isShowing == true) {
            return
        }
        handleLocationFlow()
    }

    abstract fun handleLocationFlow()

    abstract fun onLoggedStateChecked(logged: Boolean)

    private fun openStoreApp() {

        // Every ".debug" is removed from the package name before it's formatted into the store
        // link, so a package name ending in .debug points to the listing without that suffix.
        startAction(
                StartActionModel(
                        Intent.ACTION_VIEW,
                        null,
                        Uri.parse(
                                getString(
                                        R.string.url_valvavan_tendero,
                                        application.packageName.replace(
                                                ".debug",
                                                ""
                                        )
                                )
                        )
                )
        )
        // The splash closes once the store intent is started.
        finish()
    }

    override fun successLocationPermission() {
        // Location comes first, then notifications; the notification success is what hands control
        // to the view model.
        requestNotificationPermissions()
    }

    override fun successNotificationPermission() {
        viewModel.onPermissionsGranted()
    }
}
