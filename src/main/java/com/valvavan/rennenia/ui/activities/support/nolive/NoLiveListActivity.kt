/*
 * Shows a list of help-center sections or articles handed over in the launching intent. The title
 * and the list from the intent go to SupportViewModel.showSupportItems. The items the view model
 * then publishes are observed and fed into a GenericAdapter, whose item factory also holds the
 * view model. The view model must be assigned in onCreate before any view setup, because the
 * adapter is built lazily from it.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.NoLiveSupportFactory
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.ui.genericModel.SupportSectionModel
import com.valvavan.shopper.R
import unnamed.ActivityNoLiveSupportBinding
import unnamed.SupportViewModel

class NoLiveListActivity : BaseActivity() {

    private lateinit var viewModel: SupportViewModel

    /**
     * Built on first access, which also inflates the layout and sets it as the content view;
     * setupToolbar is the first code to touch it.
     */
    private val binding: ActivityNoLiveSupportBinding by lazy {
        DataBindingUtil.setContentView<ActivityNoLiveSupportBinding>(this, R.layout.activity_no_live_support)
    }

    /**
     * Lazy so the factory receives the view model assigned in onCreate; touching it before that
     * assignment would throw, because viewModel is lateinit.
     */
    private val genericAdapter by lazy {
        GenericAdapter(NoLiveSupportFactory(viewModel))
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(baseContext)
        adapter = genericAdapter
    }

    private fun setupToolbar(title: String) {
        binding.toolbarLayout.toolbar.title = title
        initToolbar(binding.toolbarLayout.toolbar)
    }

    private fun setupViews() {
        setupToolbar(getString(R.string.profile_help_center))
        setupRecyclerView()
        loadSupportContent()
        subscribeToObservables()
    }

    // Sections take precedence; articles are only loaded when no sections were passed.
    private fun loadSupportContent() {
        // A missing title extra falls back to an empty string; if neither list extra is present,
        // the articles argument passed on is null.
        val title = intent.extras?.getString("category_title") ?: ""
        val sectionsList = intent.extras?.getParcelableArrayList<SupportSectionModel>("support_sections")
        if (sectionsList != null) {
            viewModel.showSupportItems(title, sections = sectionsList)
        } else {
            val articlesList = intent.extras?.getParcelableArrayList<SupportArticleModel>("support_articles")
            viewModel.showSupportItems(title, articles = articlesList)
        }
    }

    private fun subscribeToObservables() {
        viewModel.getItems().observe(this, Observer(::updateList))
        subscribeViewModel(viewModel, binding.root)
    }

    private fun updateList(list: List<GenericItem<*>>) {
        genericAdapter.setItems(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(SupportViewModel::class.java)
        setupViews()
    }
}
