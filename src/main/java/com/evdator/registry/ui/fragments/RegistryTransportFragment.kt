/*
 * Shows the transport choices from a view model as a selectable list and enables the Next button
 * once a transport has been chosen. onCreateView wires everything in a fixed order: the view model
 * is obtained first, because the step report, the flow subscriptions and the edit-mode switch all
 * read it. Each emission of the transports flow rebuilds the adapter. A tap on a row goes through
 * onClickItem to the view model, and then the selected flag is recomputed on every row. The view
 * model is scoped to the activity, so its selection state is shared beyond this fragment's view.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdator.registry.ui.items.ItemSelectedView
import com.evdator.registry.ui.models.SelectionItemModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import kotlinx.coroutines.launch
import unnamed.DefaultDimens
import unnamed.FragmentRegistryTransportBinding
import unnamed.RegistryTransportViewModel
import unnamed.orFalse

class RegistryTransportFragment : RegistryBaseFragment() {

    private lateinit var binding: FragmentRegistryTransportBinding
    private lateinit var viewModel: RegistryTransportViewModel

    /**
     * Created with the fragment instance rather than the view, so the same adapter is reattached
     * each time the view is recreated.
     */
    private val selectorAdapter = GenericAdapter(object : WidgetFactory() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> =
            if (viewType == 2201) {
                ItemSelectedView(parent.context).apply {
                    setAction { selectedItem ->
                        onClickItem(selectedItem)
                    }
                }
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
    })

    companion object Factory {
        // isEdit defaults to true and is stored under the key that applyEditMode reads back.
        fun newInstance(isEdit: Boolean = true): RegistryTransportFragment {
            val fragment = RegistryTransportFragment()
            val args = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEdit)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistryTransportBinding.inflate(
            inflater,
            container,
            false
        )
        // Must come after binding is inflated, because subscribeViewModel uses binding.root, and
        // before every call below that reads viewModel.
        initViewModel()
        navigateToStep(6, viewModel.isNextEnabled())
        subscribe()
        setupRecyclerView()
        bindClickListeners()
        applyEditMode()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener {
            viewModel.onNextClick()
        }
    }

    private fun initViewModel() {
        // Keyed to the activity's ViewModelStore, so sibling fragments in the same activity get
        // this same instance and its state outlives this view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryTransportViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)
    }

    /**
     * Runs on every transports emission, replacing the whole list. Each item flagged selected is
     * also pushed to the view model, once per flagged item and in list order, so a preselected
     * answer enables Next without a tap.
     */
    private fun populateItems(data: List<SelectionItemModel>) {
        selectorAdapter.clearAll()
        data.forEach { select ->
            if (select.selected) {
                viewModel.selectTransport(select)
            }
            val selected = GenericItemAbstract(select, 2201)
            selectorAdapter.addItem(selected)
        }
    }

    private fun onClickItem(itemSelected: SelectionItemModel) {
        viewModel.selectTransport(itemSelected)
        updateSelectedState(itemSelected)
    }

    private fun onEventSelectTransport() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts until the view lifecycle is destroyed. A null emission leaves the
            // button as it is, so nothing here ever disables it again.
            viewModel.selectedTransport().collect {
                it?.let { binding.button.isEnabled = true }
            }
        }
    }

    private fun applyEditMode() {
        // With no arguments, the safe call yields null before orFalse is applied.
        // Bundle.getBoolean returns false for a missing key.
        arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE").orFalse().let { editView ->
            if (editView) {
                // An edited answer closes the screen once Next is pressed.
                viewModel.enterEditMode()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = selectorAdapter
        // Guards against adding a second margin decoration to the same RecyclerView, which would
        // stack the bottom spacing.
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

    private fun subscribe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
            // starts again with the next onCreateView.
            viewModel.transports().collect {
                populateItems(it)
            }
        }
        onEventSelectTransport()
    }

    /**
     * A row counts as selected only when both id and name match the clicked model. For example, id
     * 3 "Bus" against id 3 "Car" gives false. The flags are written into the adapter's model
     * objects in place.
     */
    fun updateSelectedState(itemIdSelected: SelectionItemModel) {
        selectorAdapter.items.forEach { genericItemAbstract ->
            if (genericItemAbstract.data is SelectionItemModel) {
                val selectionItemModel = genericItemAbstract.data as SelectionItemModel
                selectionItemModel.selected = itemIdSelected.id == selectionItemModel.id &&
                    itemIdSelected.name == selectionItemModel.name
            }
        }
        // RecyclerView throws if it is notified during layout. In that case the flags are already
        // updated but the redraw waits for the next bind.
        if (!binding.recyclerView.isComputingLayout) {
            selectorAdapter.notifyDataSetChanged()
        }
    }
}
