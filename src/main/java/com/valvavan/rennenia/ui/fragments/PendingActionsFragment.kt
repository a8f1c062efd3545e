/*
 * Shows the products blocking checkout in two lists, one of invalid products that can be checked
 * off and one of incomplete products, and lets the shopper continue or report a problem. On view
 * creation it gets the view model, then builds the lists and texts, then observes UI state, then
 * wires the buttons. Each state update refills both adapters, hides an empty section and enables
 * Continue only when all actions are done. Taps in the rows and on the buttons are passed to the
 * view model.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.databinding.FragmentCheckoutPendingActionsBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.picking.ItemIncompleteProductView
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.BottomSpaceDecoration
import unnamed.ConfirmedPendingActionsUiModel
import unnamed.ContextDrawables
import unnamed.PendingProduct
import unnamed.ProductAlertItemView
import unnamed.viewBindingFragment

class PendingActionsFragment : BaseFragment() {

    private lateinit var viewModel: CheckoutPendingActionsViewModel
    /**
     * Inflated from the given layout id, and its root is what onCreateView returns as the
     * fragment's view.
     */
    private val binding by viewBindingFragment<FragmentCheckoutPendingActionsBinding>(R.layout.fragment_checkout_pending_actions)

    /**
     * Built on first use and kept for the fragment's lifetime, so a recreated view gets the same
     * adapter back.
     */
    private val invalidAdapter: GenericAdapter by lazy {
        invalidListAdapter()
    }

    /**
     * The row callback reads viewModel only when a checkbox changes, by which time setupViewModel
     * has assigned it.
     */
    private fun invalidListAdapter(): GenericAdapter = GenericAdapter { parent, _ ->
        ProductAlertItemView(parent.context) { groupId, isChecked ->
            viewModel.setProductChecked(groupId, isChecked)
        }
    }

    private val incompleteAdapter: GenericAdapter by lazy {
        incompleteListAdapter()
    }

    /**
     * The first callback reports a product found for an incomplete item and the second requests
     * that product's action.
     */
    private fun incompleteListAdapter(): GenericAdapter = GenericAdapter { parent, _ ->
        ItemIncompleteProductView(parent.context, { product: PendingProduct ->
            viewModel.onIncompleteProductFound(product)
        }, { product: PendingProduct ->
            viewModel.onProductAction(product)
        })
    }

    private fun setupListeners() {
        binding.buttonContinue.setSingleClickListener {
            // With products in the summary state, Continue opens the confirmed-actions screen;
            // with none, the actions are confirmed straight away.
            if ((viewModel.summaryStates.value as ConfirmedPendingActionsUiModel).hasProducts()) {
                findNavController().navigate(R.id.action_pendingActionsFragment_to_pendingActionsConfirmedFragment)
            } else {
                viewModel.confirmPendingActions()
            }
        }
        binding.textViewReport.setSingleClickListener {
            viewModel.openWrongReportConfirmation()
        }
    }

    private fun setupObservers() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStates.collectLatest { state ->
                invalidAdapter.setItems(state.invalidProducts)
                incompleteAdapter.setItems(state.incompleteProducts)
                binding.layoutInvalid.visibility =
                    if (state.invalidProducts.isNotEmpty()) View.VISIBLE else View.GONE

                binding.layoutIncomplete.visibility =
                    if (state.incompleteProducts.isNotEmpty()) View.VISIBLE else View.GONE

                // Disabled until the state reports every pending action completed.
                binding.buttonContinue.isEnabled = state.allActionsCompleted
            }
        }
    }

    private fun setupViewModel() {
        // Scoped to the activity, so other fragments of the same activity that ask for this class
        // receive this same instance.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.getInstance().viewModelFactory
        )[CheckoutPendingActionsViewModel::class.java]

        bindViewModel(viewModel, binding.root)
    }

    private fun setupViews() {
        val topSpacing = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        val decoration = BottomSpaceDecoration(topSpacing, true)

        binding.recyclerViewInvalid.run {
            // Adds the spacing only if none is present, so running setup again on the same list
            // does not stack gaps.
            if (itemDecorationCount == 0) addItemDecoration(decoration)
            adapter = invalidAdapter
        }
        binding.recyclerViewIncomplete.run {
            if (itemDecorationCount == 0) addItemDecoration(decoration)
            adapter = incompleteAdapter
        }

        binding.textViewReport.text =
            SpannableStringBuilder().apply {
                inSpans(UnderlineSpan()) {
                    append(getString(R.string.copy_pending_actions_report))
                }
            }
        setupInvalidProductsText()
    }

    // Replaces the character after the first '(' with a checkbox icon
    private fun setupInvalidProductsText() {
        binding.textViewInvalidAlert.text = SpannableStringBuilder().apply {
            append(getString(R.string.copy_invalid_products_alert))
            // If the drawable cannot be loaded, the alert shows its plain text.
            val drawable = ContextDrawables.getDrawable(requireContext(), R.drawable.ic_square_outline)
            drawable?.let {
                // With text "Tap (x)", '(' is at 4, so the span covers index 5 to 6 and replaces
                // the 'x'. If there is no '(', indexOf gives -1 and the icon covers the first
                // character.
                val index = indexOf('(')
                val checkBoxSize = resources.getDimensionPixelSize(R.dimen.icon_small)
                // ImageSpan sizes the icon from these bounds, so they are set before the span is
                // attached.
                drawable.setBounds(0, 0, checkBoxSize, checkBoxSize)
                setSpan(
                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER),
                    index + 1,
                    index + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel must be assigned first, since the observers and listeners set up after it read
        // it.
        setupViewModel()
        setupViews()
        setupObservers()
        setupListeners()
    }
}
