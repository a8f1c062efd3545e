/*
 * Shows the terms screen for activating a user. The view model drives scrolling, back navigation
 * and the final accept or decline, and the activity turns that decision into its result. Location
 * permission is requested on create, on each restart and again after every denial. A grant
 * launches ApplicationProcessService, and a decline stops it unless activation is automatic. View
 * model state is saved to and restored from the instance-state bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.genericModel.StoreModel
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.services.ApplicationProcessService
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.profile.ShopperActivateViewModel
import com.valvavan.shopper.R
import unnamed.ActivateUserBinding
import unnamed.ActivationConfig
import unnamed.ServiceUtils
import unnamed.TextHelper
import unnamed.launchService
import unnamed.toBundle
import unnamed.toMap

class ActivateUserActivity : BaseActivity() {

	/**
	 * setContentView runs on the first access to binding, which happens in setupViews after the
	 * view model exists.
	 */
	private val bindingLazy = lazy { DataBindingUtil.setContentView<ActivateUserBinding>(this, R.layout.activity_activate_user) }
	private val binding: ActivateUserBinding by bindingLazy

	private val termsTextViewLazy = lazy { binding.textTermsCondition }
	private val termsTextView: TextView by termsTextViewLazy

	private lateinit var viewModel: ShopperActivateViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The view model is created before setupViews so that binding.viewModel is never null.
		viewModel = ViewModelProvider(this, ValvavanApplication.getInstance2().viewModelFactory)
				.get(ShopperActivateViewModel::class.java)
		createAppComponent().inject(this)
		setupViews()
		observeViewModel()
		requestLocationPermissions()
	}

	override fun onRestart() {
		super.onRestart()
		requestLocationPermissions()
	}

	override fun successLocationPermission() {
		launchService(ApplicationProcessService::class.java,
							  javaClass.name, analyticsManager)
	}

	private fun stopApplicationProcessIfNeeded() {
		if (!ActivationConfig.isAutomaticActivation() && ServiceUtils.isRunning(ApplicationProcessService::class.java)) {
			stopService(Intent(applicationContext, ApplicationProcessService::class.java))
		}
	}

	private fun setupViews() {
		val toolbar = binding.layoutToolbar.toolbar
		initToolbar(toolbar)

		// Colours green each run of lowercase letters followed by a period in the terms text.
		termsTextView.text = TextHelper.applyRegexSpans(
				getString(R.string.activate_accept_terms_conditions),
				"[a-z]+\\.", ForegroundColorSpan(ContextCompat.getColor(this, R.color.green))
		)

		binding.viewModel = viewModel
		binding.lifecycleOwner = this
	}

	private fun observeViewModel() {
		subscribeViewModel(viewModel, binding.root)
		// A null direction is ignored.
		viewModel.scrollDirection().observe(this) {
			if (null != it) {
				this@ActivateUserActivity.binding.scrollViewTerms
						.fullScroll(it)
			}
		}
		viewModel.navigateBackEvent().observe(this) {
			navigateBack()
		}
		viewModel.termsAccepted.observe(this) {
			if (null != it) {
				// True sets RESULT_OK. False stops the service when needed and sets
				// RESULT_CANCELED. Both outcomes finish the activity.
				finishWithResult(it)
			}
		}
	}

	private fun finishWithResult(result: Boolean) {
		if (result) {
			setResult(Activity.RESULT_OK)
		} else {
			stopApplicationProcessIfNeeded()
			setResult(Activity.RESULT_CANCELED)
		}
		finish()
	}

	/**
	 * A denial asks again, so the screen keeps requesting until permission is granted.
	 */
	override fun locationPermissionDenied() {
		requestLocationPermissions()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// 10012: result of the store selection screen
		if (resultCode == Activity.RESULT_OK && requestCode == 10012
			&& data != null) {
			// A null list leaves the view model's stores unchanged.
			data.getParcelableArrayListExtra<StoreModel>("stores_selected")?.let { stores ->
				viewModel.setStores(stores)
			}
			// super is called only inside this branch, so other results do not reach BaseActivity.
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onBackPressed() {
		// The view model decides whether to leave; it signals through navigateBackEvent, which
		// calls navigateBack.
		viewModel.onBackPressed()
	}

	private fun navigateBack() {
		super.onBackPressed()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// View model state is merged into the bundle before super saves the rest.
		outState.putAll(viewModel.saveInstanceState().toBundle())
		super.onSaveInstanceState(outState)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		viewModel.restoreInstanceState(savedInstanceState.toMap())
		super.onRestoreInstanceState(savedInstanceState)
	}

}
