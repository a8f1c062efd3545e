/*
 * Shows a help-center screen whose content NoLiveSupportViewModel rebuilds from the intent extras,
 * rendering its items through a GenericAdapter. onCreate obtains the view model first, because the
 * lazily built adapter captures it. It then restores state, subscribes to the view model and wires
 * the list.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.NoLiveSupportFactory
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportViewModel
import com.valvavan.shopper.R
import unnamed.ActivityNoLiveSupportBinding

class NoLiveSupportActivity : BaseActivity() {

    private lateinit var viewModel: NoLiveSupportViewModel

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityNoLiveSupportBinding>(this, R.layout.activity_no_live_support)
    }

    private val genericAdapter by lazy {
        GenericAdapter(NoLiveSupportFactory(viewModel))
    }

    /**
     * Only a present, non-empty "message" extra is shown, as an info message anchored to the
     * toolbar; otherwise nothing happens.
     */
    private fun showIntentMessage() =
        intent.getStringExtra("message")?.takeIf { it.isNotEmpty() }?.let {
            showMessage("type_info", binding.toolbarLayout.toolbar, it, -1)
        }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = genericAdapter
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.itemsLiveData.observe(this) { genericItems ->
            genericAdapter.setItems(genericItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(NoLiveSupportViewModel::class.java)
        initToolbar(binding.toolbarLayout.toolbar)
        viewModel.restoreState3(intent.extras)
        subscribeViewModel()
        setupRecyclerView()
        showIntentMessage()

        // Saved state is non-null only when the activity is being recreated, so the help-center
        // view is tracked once per visit rather than again after a configuration change.
        if (savedInstanceState == null) {
            viewModel.trackHelpCenterView()
        }
    }
}
