/*
 * Shows a paged list of missions for one mission state and opens mission details when an enabled
 * mission is tapped. newInstance stores the state in the fragment arguments, and onCreate passes
 * it to the view model, falling back to "not_finished". onViewCreated binds the view model and
 * adapter into the layout, then observes the paged list and the load state. Each paged list goes
 * to the adapter, and each load state drives the refresh indicator and any error message.
 */
package com.valvavan.rennenia.ui.fragments.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.paging.GenericDataSource
import com.valvavan.rennenia.ui.itemsView.missions.ItemMission
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.rennenia.viewModels.missions.MissionsViewModel
import unnamed.BaseFragment
import unnamed.ErrorMapper
import unnamed.FragmentMissionsBinding
import unnamed.MissionModelView
import unnamed.PagedItemAdapter
import unnamed.startMissionDetails

class MissionsFragment : BaseFragment() {

    /**
     * Rows come from createMissionItem, which ignores the parent and view type, so every row is an
     * ItemMission.
     */
    private val adapter = PagedItemAdapter(this::createMissionItem)
    private lateinit var binding: FragmentMissionsBinding
    private lateinit var viewModel: MissionsViewModel

    companion object {
        fun newInstance(
            missionState: String
        ): MissionsFragment {
            val fragment = MissionsFragment()
            val args = Bundle()
            // This key must match the one read in onCreate.
            args.putString("ARG_MISSION_STATE", missionState)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(MissionsViewModel::class.java)
        // A missing arguments bundle or a missing key both fall back to "not_finished".
        viewModel.setMissionState(arguments?.getString("ARG_MISSION_STATE") ?: "not_finished")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated against the container without attaching it, because the fragment
        // manager attaches the returned root itself.
        binding = FragmentMissionsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        subscribeViewModel(viewModel, binding.root)
    }

    private fun bindViewModel() {
        binding.apply {
            // A lifecycle owner is needed for LiveData used in the layout's binding expressions to
            // update the views.
            lifecycleOwner = this@MissionsFragment
            viewModel = this@MissionsFragment.viewModel
            recyclerView.apply {
                adapter = this@MissionsFragment.adapter
            }
        }
    }

    private fun onMissionClicked(model: MissionModelView) {
        // Taps on disabled missions do nothing.
        if (model.isEnabled)
            startActivity(startMissionDetails(model.mission.id))
    }

    private fun createMissionItem(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return ItemMission(requireContext()) { onMissionClicked(it) }
    }

    fun setLoading(loading: Boolean) {
        binding.refresh.isRefreshing = loading
    }

    override fun showLoading(loading: Boolean?) {
        // A null value here throws, because setLoading takes a non-null boolean.
        setLoading(loading!!)
    }

    override fun subscribeViewModel(viewModel: AndroidViewModel, view: View) {
        // The base subscription runs first. The paging observers use viewLifecycleOwner, so they
        // stop with the view, and a recreated view does not keep the old observers.
        super.subscribeViewModel(viewModel, view)
        this@MissionsFragment.viewModel.apply {
            getPagedList().observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            getLoadState().observe(viewLifecycleOwner) {
                handleLoadState(it)
            }
        }
    }

    private fun handleLoadState(loadState: GenericDataSource.LoadState) {
        // Every load state updates the refresh indicator. A state that also carries a throwable
        // shows ErrorMapper's message for it on the root view.
        setLoading(loadState.isLoading)
        loadState.throwable?.let {
            showError(binding.root, ErrorMapper.getMessage(it))
        }
    }
}
