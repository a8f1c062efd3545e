/*
 * Shows one FAQ answer. onCreate observes FaqContentViewModel's state and requests the entry named
 * by the "faq_extra" extra that FaqActivity passes. Loading toggles a spinner, and an error shows
 * the shared load-failure message. Loaded state puts the title in the action bar and renders the
 * HTML description with clickable links.
 */
package com.rennenia.supporthelpcenter.ui

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.supporthelpcenter.viewmodels.FaqContentViewModel
import javax.inject.Inject
import unnamed.ActivityFaqContentBinding
import unnamed.AppPreferences
import unnamed.HelpCenterHelper
import unnamed.R
import unnamed.ViewModelFactory

class FaqContentActivity : ValvavanBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var prefsManager: AppPreferences

    private val viewModel: FaqContentViewModel by viewModels { viewModelFactory }
    private val binding by lazy { ActivityFaqContentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCenterHelper.startHelpCenter(this, this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewModel.state.observe(this) { handleFaqContentUiStates(it) }
        // A null extra is passed through as is when the activity was started without "faq_extra".
        viewModel.getFaq(intent.extras?.getString("faq_extra"))
    }

    private fun handleFaqContentUiStates(state: FaqContentViewModel.FaqContentState) {
        when (state) {
            is FaqContentViewModel.FaqContentState.FaqContentLoaded -> showContent(state.title, state.contentTitle, state.contentDescription)
            is FaqContentViewModel.FaqContentState.FaqContentLoading -> binding.helpcenterFaqLoader.visibility = if (state.show) View.VISIBLE else View.GONE
            is FaqContentViewModel.FaqContentState.FaqContentError -> showLoadError()
        }
    }

    private fun showContent(title: String, contentTitle: String, contentDescription: String) {
        // Uses the action bar set up by setupActionBar, so the toolbar title, not a view in the
        // layout, shows the title.
        this.supportActionBar?.title = title
        binding.contentTitle.text = contentTitle
        // Without LinkMovementMethod, links in the rendered HTML would display but not respond to
        // taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with blank lines.
        binding.contentText.text = Html.fromHtml(contentDescription, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun showLoadError() {
        showError(binding.root, getString(R.string.c_170_label_unable_to_load_faqs))
    }

    companion object
}
