/*
 * Shows one level of a FAQ tree as a list and opens deeper levels on click. onCreate picks a tree
 * key, observes the view model's state and asks it for entries under the node in the "faq_extra"
 * extra. Loading toggles a spinner, loaded state fills the title and list, and errors show a
 * message. Clicking a category item opens another instance of this screen one level deeper, and
 * clicking any other item opens FaqContentActivity.
 */
package com.rennenia.supporthelpcenter.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.supporthelpcenter.models.FaqType
import com.rennenia.supporthelpcenter.viewmodels.FaqViewModel
import javax.inject.Inject
import unnamed.ActivityFaqBinding
import unnamed.AppPreferences
import unnamed.FaqAdapter
import unnamed.FaqItem
import unnamed.FaqItemListener
import unnamed.HelpCenterHelper
import unnamed.PreferenceKeys
import unnamed.R
import unnamed.ViewModelFactory

class FaqActivity : ValvavanBaseActivity(), FaqItemListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var prefsManager: AppPreferences

    private val viewModel: FaqViewModel by viewModels { viewModelFactory }
    private val binding by lazy { ActivityFaqBinding.inflate(layoutInflater) }
    /**
     * Built at construction, with this activity passed as the click listener that receives
     * onItemClicked.
     */
    private val adapter = FaqAdapter(this)

    // FAQ tree: the live one, or the one of the user's country
    private val treeKey by lazy {
        if (intent.extras?.getBoolean("IS_FAQ_LIVE") == true)
            "faq_rts_live"
        else
            "faq_rts_" + prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCenterHelper.startHelpCenter(this, this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        setupRecycler()

        viewModel.state.observe(this) { handleFaqUiStates(it) }
        // faq_extra is null for the top level opened through createIntent, and holds the clicked
        // category's deeplink for deeper levels.
        viewModel.getFaqs(treeKey, intent.extras?.getString("faq_extra"))
    }

    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycler.adapter = adapter
    }

    private fun handleFaqUiStates(state: FaqViewModel.FaqState) {
        when (state) {
            is FaqViewModel.FaqState.FaqLoaded -> showContent(state.title, state.items)
            is FaqViewModel.FaqState.FaqLoading -> binding.helpcenterFaqLoader.visibility = if (state.show) View.VISIBLE else View.GONE
            is FaqViewModel.FaqState.FaqError -> showLoadError()
        }
    }

    private fun showContent(title: String, items: List<FaqItem>) {
        binding.title.text = title
        // Hands the adapter a new list instance rather than the one held in the state.
        adapter.submitList(items.toMutableList())
    }

    private fun showLoadError() {
        showError(binding.root, getString(R.string.c_170_label_unable_to_load_faqs))
    }

    override fun onItemClicked(type: FaqType?, deeplink: String?) {
        // A category opens this screen again and forwards the live flag, so every level reads the
        // same tree. Any other type, null included, opens the content screen with only the
        // deeplink.
        val intent = if (type == FaqType.CATEGORY)
            Intent(this, FaqActivity::class.java)
                .putExtra("faq_extra", deeplink)
                .putExtra("IS_FAQ_LIVE", this@FaqActivity.intent.extras?.getBoolean("IS_FAQ_LIVE") == true)
        else
            Intent(this, FaqContentActivity::class.java)
                .putExtra("faq_extra", deeplink)
        startActivity(intent)
    }

    companion object {
        /**
         * Entry point for the top FAQ level: it sets only the live flag, so getFaqs receives a
         * null node.
         */
        fun createIntent(context: Context, isFaqLive: Boolean): Intent {
            val intent = Intent(context, FaqActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("IS_FAQ_LIVE", isFaqLive)
            intent.putExtras(bundle)
            return intent
        }
    }
}
