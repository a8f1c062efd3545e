/*
 * Shows a selectable list of cities in a recycler, using a RegistryViewModel shared with the
 * activity. onCreateView gets the view model, then starts coroutines that collect the cities and
 * selectedCity flows: each city list rebuilds the adapter, and each selection change enables or
 * disables the continue button. Tapping an item passes it to setCitySelected and marks it selected
 * in the adapter. The device's last known location, when the task succeeds, is passed to
 * searchCities.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.evdator.registry.ui.items.ItemSelectedView
import com.evdator.registry.ui.models.SelectionItemModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import kotlinx.coroutines.launch
import unnamed.DefaultDimens
import unnamed.GpsSettingsHelper
import unnamed.ItemRecyclerBinding
import com.evdator.registry.viewModels.RegistryViewModel
import androidx.core.os.bundleOf
import unnamed.orFalse

class RegistryCitiesFragment : RegistryBaseFragment() {

    private lateinit var binding: ItemRecyclerBinding

    private lateinit var viewModel: RegistryViewModel

    private val selectorAdapter = GenericAdapter(
        object : WidgetFactory() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
                return when (viewType) {
                    // 11001 is the same view type that renderCities gives every item, so each city
                    // row is built here; other types fall back to the factory default.
                    11001 -> ItemSelectedView(parent.context).apply {
                        setAction {
                            selectCity(it)
                        }
                    }

                    else -> super.onCreateViewHolder(parent, viewType)
                }
            }
        }
    )

    private fun setupButtonListener() {
        binding.button.setOnClickListener { viewModel.onContinue() }
    }

    private fun enableButton(it: SelectionItemModel?) {
        // The button tracks whether a city is chosen; a null selection disables it.
        binding.button.isEnabled = it != null
    }

    private fun renderCities(list: List<SelectionItemModel>) {
        // The adapter is emptied first so each emission replaces the list instead of adding to it.
        selectorAdapter.clearAll()
        list.forEach {
            // A city the list already marks as selected is pushed to the view model. If several
            // are marked, each call runs in list order, so the last one is the one left.
            if (it.selected) {
                viewModel.setCitySelected(it)
                binding.button.isEnabled = true
            }
            selectorAdapter.addItem(
                GenericItemAbstract(it, 11001)
            )
        }
    }

    private fun selectCity(it: SelectionItemModel) {
        viewModel.setCitySelected(it)
        updateSelection(it)
    }

    private fun observeNewCityEvent() {
        // The cities are searched by the device's last location, when the app may read it.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnCompleteListener {
            // A failed task gives a null location, and a successful task may also return none;
            // either way searchCities receives null coordinates.
            val location = if (it.isSuccessful) it.result else null
            viewModel.searchCities(location?.latitude, location?.longitude)
        }
        lifecycleScope.launch {
            viewModel.showNewCity()
        }
    }

    private fun observeSelectedCity() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedCity.collect { enableButton(it) }
        }
    }

    private fun observeCityList() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cities.collect { renderCities(it) }
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            adapter = selectorAdapter
            // The guard keeps repeated setup of the same recycler from stacking more than one
            // margin decoration.
            if (itemDecorationCount == 0)
                addItemDecoration(
                    MarginItemDecoration(
                        sizeDecoration = MarginItemDecoration.SizeDecoration(
                            bottom = requireContext().resources.getDimensionPixelSize(DefaultDimens.itemSpacing)
                        ),
                        orientation = 1
                    )
                )
        }
    }

    private fun setupObservers() {
        observeCityList()
        observeSelectedCity()
        observeNewCityEvent()
    }


    /**
     * Only items whose id and name both match are marked selected, and all others are cleared. For
     * example, choosing id 3 "A" leaves an item with id 3 "B" unselected.
     */
    fun updateSelection(itemIdSelected: SelectionItemModel) {
        selectorAdapter.apply {
            for (item in items) {
                (item.data as? SelectionItemModel)?.let {
                    it.selected = (itemIdSelected.id == it.id && itemIdSelected.name == it.name)
                }
            }
        }.apply {
            // RecyclerView throws if it is notified while computing a layout, so the refresh is
            // skipped in that case.
            if (!binding.recyclerView.isComputingLayout)
                notifyDataSetChanged()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemRecyclerBinding.inflate(inflater, container, false)
        // Because the view model is scoped to the activity, other fragments in that activity share
        // this instance and its selection.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)

        goToStep(2)

        GpsSettingsHelper.requestLocationSettings(requireActivity(), 23)
        setupObservers()
        setupRecycler()
        setupButtonListener()

        if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).orFalse()) {
            viewModel.lockEditMode()
            viewModel.showNewCity()
        }

        // Sets the first button state from the current value, before the collector's first
        // emission arrives.
        binding.button.isEnabled = viewModel.selectedCity.value != null

        return binding.root
    }

    companion object {
        /**
         * isEdit defaults to true, so fragments built without an argument lock edit mode on
         * creation.
         */
        fun newInstance(isEdit: Boolean = true) =
            RegistryCitiesFragment().apply {
                arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEdit)
            }
    }
}
