/*
 * Acts as a base summary screen that shows a list of summary rows and leaves loading, view setup,
 * row editing and the Next action to subclasses through empty open hooks. onCreateView attaches
 * the adapter first, so that onLoadData can fill it. Rows of view type 30001 become ItemSummary
 * views whose action calls openEditItemSelect. A subclass can start an activity through
 * activityLauncher, and an OK result clears the list and reloads it through onLoadData.
 */
package com.evdator.registry.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evdator.registry.ui.items.ItemSummary
import com.evdator.registry.ui.models.SummaryModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import unnamed.FragmentSummaryBinding
import unnamed.DefaultDimens

open class SummaryFragment : RegistryBaseFragment() {

    lateinit var binding: FragmentSummaryBinding

    /**
     * Public so that subclasses can add rows in onLoadData. Rows must use view type 30001 to get
     * the clickable summary view.
     */
    val itemsAdapter = GenericAdapter(object : WidgetFactory() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> =
            if (viewType == 30001) {
                ItemSummary(parent.context).apply {
                    setAction {
                        openEditItemSelect(it)
                    }
                }
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
    })

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment reaches the started state.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onResultActivity(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSummaryBinding.inflate(inflater, container, false)
        setupRecyclerView()
        // Runs before onLoadData, so views configured by a subclass exist before data is loaded
        // into them.
        onSetupViews()
        onLoadData()
        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener { onNextClick() }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = itemsAdapter
        if (binding.recyclerView.itemDecorationCount == 0) {
            val simpleMargin = requireContext().resources.getDimensionPixelSize(DefaultDimens.itemSpacing)
            val decoration = MarginItemDecoration.SizeDecoration(
                bottom = simpleMargin
            )
            binding.recyclerView.addItemDecoration(
                MarginItemDecoration(
                    sizeDecoration = decoration,
                    lastItemRemove = 1
                )
            )
        }
    }

    open fun onSetupViews() {
    }

    open fun onLoadData() {
    }

    open fun openEditItemSelect(summaryModel: SummaryModel) {
    }

    open fun onNextClick() {
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, keeps the current list unchanged.
     * Clearing before the reload stops onLoadData from appending duplicates to the rows already
     * shown.
     */
    open fun onResultActivity(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            itemsAdapter.clearAll()
            onLoadData()
        }
    }
}
