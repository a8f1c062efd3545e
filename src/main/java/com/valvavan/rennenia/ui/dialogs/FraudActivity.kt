/*
 * Shows an explanation screen for detected fraud, choosing its texts from the fraud types and the
 * app list passed in the starting intent. onCreate reads both extras once and wires the tutorial
 * row. onResume rebuilds the content each time the screen comes back to the front. Fake GPS takes
 * priority over the app list; when neither applies, the developer-mode texts and the tutorial
 * options are shown. The tutorial row opens a video URL taken from country config, falling back to
 * a string resource.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valvavan.base.models.StartActionModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import com.rennenia.fraud.models.FraudType
import unnamed.CountryConfigCache
import unnamed.DialogFraudBinding
import unnamed.ViewBindingAdapters
import unnamed.ViewBindingDelegates

class FraudActivity: BaseActivity() {

    private val binding: DialogFraudBinding by ViewBindingDelegates.viewBindingActivity(R.layout.dialog_fraud)
    private lateinit var frauds: Set<FraudType>
    private lateinit var apps: List<String>


    /**
     * Left empty so this screen does not run the base class's version of this step.
     */
    override fun showFraudDialogIfEnabled() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createAppComponent().inject(this)
        // If the extra is missing or is not a List, the safe cast yields null and frauds becomes
        // an empty set.
        val fraudList = intent.getSerializableExtra("fraud_key") as? List<FraudType>
        frauds = fraudList?.toMutableSet() ?: mutableSetOf()
        // A missing extra leaves apps empty, which sends updateFraudContent past the clone-app
        // branch.
        apps = intent.getStringArrayListExtra("apps_key") ?: emptyList()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        updateFraudContent()
    }

    private fun setupListeners() {
        binding.lytTutorialOptions.setOnClickListener {
            openTutorialVideo()
        }
    }

    private fun openTutorialVideo() {
        val wrapperModel = StartActionModel(
            action = Intent.ACTION_VIEW,
            uri = Uri.parse(tutorialVideoUrl)
        )

        startActivity(wrapperModel.buildResolvableIntent(packageManager))
    }

    /**
     * Toggles the second option, its separator and the tutorial row together; textViewOptionsOne
     * is not touched here.
     */
    private fun setOptionsVisible(optionsVisible: Boolean) {

        binding.textViewOptionsTwo.setVisibility(if (optionsVisible) View.VISIBLE else View.GONE)

        binding.viewSeparatorOptions.setVisibility(if (optionsVisible) View.VISIBLE else View.GONE)

        binding.lytTutorialOptions.setVisibility(if (optionsVisible) View.VISIBLE else View.GONE)
    }


    private fun updateFraudContent() {

        val isFakeFraud = FraudType.FAKE_GPS in frauds
        // Options start hidden on every update, and only the developer-mode branch turns them back
        // on.
        setOptionsVisible(false)

        // Example: frauds = {FAKE_GPS} with apps = ["x"] takes this branch, because fake GPS is
        // checked before the app list.
        if (isFakeFraud) {
            binding.textViewTitle.setText(getString(R.string.fraud_dialog_fake_gps_title))
            binding.textViewSubtitle.setText(getString(R.string.fraud_dialog_fake_gps_subtitle))
            ViewBindingAdapters.setHtmlText(binding.textViewOptionsOne, getString(R.string.fraud_dialog_fake_gps_step))
            binding.textViewOptionsOne.setVisibility(View.VISIBLE)
        } else if (apps.isNotEmpty()) {

            binding.textViewTitle.setText(getString(R.string.fraud_dialog_cloneApp_title))

            binding.textViewOptionsOne.setText(getString(R.string.fraud_dialog_cloneApp_subtitle))

            ViewBindingAdapters.setHtmlText(binding.textviewMessageWarning, getString(R.string.fraud_dialog_cloneApp_message))

            // For cloned apps the subtitle is hidden, and the subtitle string is shown in
            // textViewOptionsOne instead.
            binding.textViewSubtitle.setVisibility(View.GONE)
        } else {

            binding.textViewTitle.setText(getString(R.string.fraud_dialog_mode_dev_title))

            binding.textViewSubtitle.setText(getString(R.string.fraud_dialog_mode_dev_subtitle))

            ViewBindingAdapters.setHtmlText(binding.textViewOptionsOne, getString(R.string.fraud_dialog_mode_dev_option_one))

            ViewBindingAdapters.setHtmlText(binding.textViewOptionsTwo, getString(R.string.fraud_dialog_mode_dev_option_two))

            setOptionsVisible(true)
        }
    }

    /**
     * Read through a getter, so the config value and its fallback are looked up on every tap.
     */
    private val tutorialVideoUrl: String
        get() = CountryConfigCache.getStringOrDefault(
            "tutorial_fraud_video_url",
            ValvavanApplication.instance.applicationContext.getString(R.string.tutorial_mode_dev_link)
        )
}
