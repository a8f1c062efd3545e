/*
 * Concrete splash screen built on the shared base with a splash view model. A logged-in user goes
 * to the main screen, carrying over any tab_selected extra. Otherwise the country list is shown
 * and fetched, and a country_selection status opens the stored target activity. Before location
 * permission is requested, the view model may require a full-screen data disclosure dialog;
 * accepting it re-runs the check, and exiting closes the task's activities. Pull-to-refresh and
 * the retry button go back to the view model, and a granted location permission goes straight to
 * onPermissionsGranted.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.createNewConfirmationDialog
import com.valvavan.shopper.R
import unnamed.SplashViewModel
import unnamed.startMain

class SplashActivity : BaseSplashActivity() {

    /**
     * Where a country_selection status navigates; LoginActivity until showCountrySelection sets
     * it.
     */
    private var countrySelectionTarget: Class<out Activity> = LoginActivity::class.java

    /**
     * Works only because initViewModel below stores a SplashViewModel; any other instance would
     * make this cast throw ClassCastException.
     */
    private val splashViewModel: SplashViewModel
        get() = viewModel as SplashViewModel

    private fun setRefreshing(refreshing: Boolean) {
        binding.includedView.refreshLayout.isRefreshing = refreshing
    }

    private fun setupViews() {
        initToolbar(binding.includedView.layoutToolbar.toolbar)
        binding.includedView.recyclerView.adapter = adapter
        binding.includedView.refreshLayout.setOnRefreshListener { refreshCountries() }
        binding.actionButton.setOnClickListener { view -> onContinueClicked(view) }
    }

    private fun refreshCountries() {
        viewModel.getAvailableCountries()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onContinueClicked(view: View) {
        splashViewModel.retry()
    }

    private fun navigateToMain() {
        val startActionModel = startMain()
        // Only a string tab_selected extra is carried over; without one, the main screen starts
        // with no tab parameter.
        intent.extras?.getString("tab_selected")
            ?.let { startActionModel.addParam("tab_selected", it) }
        startActivity(startActionModel)
        finish()
    }

    private fun showCountrySelection(target: Class<out Activity>) {
        binding.includedView.layoutToolbar.toolbar.setTitle(R.string.onBoarding_enter_here)
        binding.includedView.layoutToolbar.toolbar
            .setTitleTextColor(ContextCompat.getColor(baseContext, R.color.black))
        binding.includedView.root.visibility = View.VISIBLE
        countrySelectionTarget = target
        // The target is stored before fetching, so a later country_selection status from the view
        // model goes to it.
        viewModel.getAvailableCountries()
    }

    private fun showDataDisclosurePolicyDialog() {
        showDialog(
            createNewConfirmationDialog {
                layoutResource = R.layout.dialog_data_privacy_disclousure
                isFullScreen = true
                primaryButtonTextRes = R.string.copy_accept_terms
                secondaryButtonTextRes = R.string.copy_location_disclosure_exit
                titleRes = R.string.copy_phone_disclosure_title
                subTitleRes = R.string.copy_data_disclosure_policy_content
                // Accepting records the choice and re-runs handleLocationFlow, which requests
                // location permission once shouldShowDataDisclosure returns false.
                onPrimaryButtonClicked = {
                    splashViewModel.acceptDataDisclosure()
                    handleLocationFlow()
                }
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so declining ends the onboarding.
                onSecondaryButtonClicked = {
                    finishAffinity()
                }
            }
        )
    }

    override fun handleStatus(state: BaseStatus) {
        // The refresh spinner runs between get_available_countries and
        // available_countries_finally, and every other state goes to the base handler.
        when (state.state) {
            "get_available_countries" -> {
                setRefreshing(true)
            }
            "available_countries_finally" -> {
                setRefreshing(false)
            }
            "country_selection" -> {
                startActivity(Intent(baseContext, countrySelectionTarget))
            }
            "initial_app_configuration" -> {
                showStatusText(true, R.string.splash_loading_configuration)
            }
            else -> {
                super.handleStatus(state)
            }
        }
    }

    override fun onLoggedStateChecked(logged: Boolean) {
        if (logged) {
            navigateToMain()
        } else {
            // Hides the image and reveals the included country list view.
            binding.imageView.visibility = View.GONE
            showCountrySelection(LoginActivity::class.java)
        }
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.sharedInstance().viewModelFactory)
            .get(SplashViewModel::class.java)
    }

    override fun showCountries(countries: List<CountryInformation>) {
        super.showCountries(countries)
        // The spinner also stops when the list arrives, even before the finally status.
        setRefreshing(false)
    }

    override fun handleLocationFlow() {
        if (splashViewModel.shouldShowDataDisclosure()) {
            showDataDisclosurePolicyDialog()
        } else {
            requestLocationPermissions()
        }
    }

    override fun locationPermissionDenied() {
        // A denied location permission shows the denied-permission dialog for location.
        showDialogDeniedPermissionLocationAndPhoneStatePermission(getString(R.string.permission_location))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun successLocationPermission() {
        // Overrides the base, which would ask for notification permission first; here location
        // alone is enough to continue.
        viewModel.onPermissionsGranted()
    }

}
