/*
 * Shows a confirmation screen that lists invalid and incomplete products in two separate lists,
 * with a button to confirm the pending actions. The view model is scoped to the hosting activity,
 * and a summary state flow from it drives both adapters and whether each section is visible.
 * onViewCreated must assign the view model before the observers and listeners run, because both
 * read it.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.databinding.FragmentCheckoutConfirmedPendingActionsBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.BottomSpaceDecoration
import unnamed.PendingProductItemView
import unnamed.ViewBindingDelegates

class PendingActionsConfirmedFragment : BaseFragment() {

    /**
     * Assigned in setupViewModel; any access before onViewCreated runs it throws, since the field
     * is lateinit.
     */
    private lateinit var viewModel: CheckoutPendingActionsViewModel
    private val binding: FragmentCheckoutConfirmedPendingActionsBinding by ViewBindingDelegates.viewBindingFragment(R.layout.fragment_checkout_confirmed_pending_actions)

    /**
     * Lazy adapters live as long as the fragment, not its view, so setupViews attaches the same
     * instances again whenever the view is rebuilt.
     */
    private val invalidAdapter by lazy {
        GenericAdapter { parent, _ -> PendingProductItemView(parent.context) }
    }

    private val incompleteAdapter by lazy {
        GenericAdapter { parent, _ -> PendingProductItemView(parent.context) }
    }

    private fun setupViewModel() {
        // Scoping to requireActivity() shares this view model instance with other components of
        // the same activity that request it the same way.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.getInstance().viewModelFactory)[CheckoutPendingActionsViewModel::class.java]
        bindViewModel(viewModel, binding.root)
    }

    private fun setupViews() = binding.run {

        val bottomDecorator = BottomSpaceDecoration(resources.getDimensionPixelSize(R.dimen.spacing_standard), true)

        recyclerInvalid.run {
            // Adds the spacing decoration only when the list has none, so repeated setup doesn't
            // stack extra bottom spacing.
            if (itemDecorationCount == 0) addItemDecoration(bottomDecorator)
            adapter = invalidAdapter
        }

        recyclerIncomplete.run {
            if (itemDecorationCount == 0) addItemDecoration(bottomDecorator)
            adapter = incompleteAdapter
        }

        // The string resources are parsed as HTML so any markup in them is shown as styled text.
        textIncompleteTitle.text = HtmlCompat.fromHtml(getString(R.string.copy_confirmed_incomplete_products_title), HtmlCompat.FROM_HTML_MODE_LEGACY)
        textInvalidTitle.text = HtmlCompat.fromHtml(getString(R.string.copy_confirmed_invalid_products_title), HtmlCompat.FROM_HTML_MODE_LEGACY)
        textActionsTitle.text = HtmlCompat.fromHtml(getString(R.string.copy_confirmed_actions_title), HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    private fun setupListeners() = binding.run {
        buttonContinue.setSingleClickListener {
            // Confirmation is passed to the view model; this fragment does nothing else on click.
            viewModel.confirmPendingActions()
        }
    }

    private fun setupObservers() {

        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed, so
        // it never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.summaryStates.collectLatest { v ->
                invalidAdapter.setItems(v.invalidProducts)
                incompleteAdapter.setItems(v.incompleteProducts)
                // Each section hides when its list is empty; for example, zero invalid and two
                // incomplete products shows only the incomplete section.
                binding.layoutInvalid.visibility = if (v.invalidProducts.isNotEmpty()) View.VISIBLE else View.GONE
                binding.layoutIncomplete.visibility = if (v.incompleteProducts.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Returns the root from the binding delegate; the inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupViews()
        setupObservers()
        setupListeners()
    }


}
