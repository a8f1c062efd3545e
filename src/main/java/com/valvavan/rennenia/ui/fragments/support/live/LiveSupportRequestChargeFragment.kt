/*
 * Runs the live support screen for requesting a charge, with a screen-scoped
 * RequestChargeViewModel bound to the layout and a LiveSupportViewModel shared with the host
 * activity. Results from the charge model are forwarded as text to the shared model. Events from
 * the shared model drive the way out: a Back event returns to the options screen. A toggle event
 * clears selections, asks the shared model to show the charge request dialog, then navigates.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.FragmentLiveSupportRequestChargeBinding
import unnamed.HelpCenterState

class LiveSupportRequestChargeFragment : BaseFragment() {

    private lateinit var requestChargeViewModel: RequestChargeViewModel
    private lateinit var liveSupportViewModel: LiveSupportViewModel
    private lateinit var binding: FragmentLiveSupportRequestChargeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_live_support_request_charge, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestChargeViewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory).get(RequestChargeViewModel::class.java)
        // Scoped to the activity rather than this fragment, so the same instance is seen by other
        // fragments of that activity and outlives navigation away from here.
        liveSupportViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.getInstance().viewModelFactory).get(LiveSupportViewModel::class.java)
        binding.viewModel = requestChargeViewModel
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and cannot fire against a stale binding.
        requestChargeViewModel.snackBarMessageLiveData.observe(viewLifecycleOwner) {
            it?.create(binding.root)
        }
        requestChargeViewModel.result.observe(viewLifecycleOwner) {
            liveSupportViewModel.sendText(it)
        }
        liveSupportViewModel.viewEvents.observeSingleEvent(viewLifecycleOwner) {
            handleHelpCenterEvents(it)
        }
    }

    private fun handleHelpCenterEvents(event: HelpCenterState?) {
        event?.let {
            when (event) {
                is HelpCenterState.Back -> navigateToLiveSupportOptions()
                is HelpCenterState.ToggleState -> finishChargeRequest(event.isEnabled)
                else -> Unit
            }
        }
    }

    private fun finishChargeRequest(enabled: Boolean) {
        requestChargeViewModel.clearSelections()
        // The dialog request goes to the activity-scoped model, which survives the navigation that
        // follows.
        liveSupportViewModel.showChargeRequestDialog(enabled)
        navigateToLiveSupportOptions()
    }

    private fun navigateToLiveSupportOptions() {
        // popUpTo with inclusive true removes the existing options entry and everything above it,
        // so the back stack ends with a single options screen.
        NavHostFragment.findNavController(this).navigate(
            R.id.action_liveSupportRequestChargeFragment_to_liveSupportOptionsFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.liveSupportOptionsFragment, true).build()
        )
    }

}
