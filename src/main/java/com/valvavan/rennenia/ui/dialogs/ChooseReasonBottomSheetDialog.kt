/*
 * Shows a bottom sheet that lists the reasons passed to newInstance, lets the user pick one, and
 * hands the picked reason to a callback when accept is tapped. The reasons go from the fragment
 * arguments into the adapter in onCreate. A tap on a row goes to the view model, and its
 * selectedReasonChanges drive updateList, which marks only that row as checked. The accept button
 * reads the view model's selectedReason, passes it to the action set through setAction, and then
 * dismisses the sheet.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.shopper.R
import unnamed.ChooseReasonBinding
import unnamed.ReasonItemView
import unnamed.ReasonViewModel
import unnamed.ViewBindingDelegates

class ChooseReasonBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding: ChooseReasonBinding by ViewBindingDelegates.viewBindingFragment(
        R.layout.dialog_bottom_sheet_choose_reason
    )

    private lateinit var viewModel: ReasonViewModel
    /**
     * Set through setAction; if it is not set when accept is tapped, no action runs.
     */
    private lateinit var action: (ReasonDetail) -> Unit

    companion object Factory {
        fun newInstance(reasons: List<ReasonDetail>) = ChooseReasonBottomSheetDialog().apply {
            val args = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList needs that
                // type; onCreate reads it back under the same key.
                putParcelableArrayList("ARG_REASONS", ArrayList(reasons))
            }
            arguments = args
        }
    }

    fun setAction(action: (ReasonDetail) -> Unit) {
        this.action = action
    }

    /**
     * Each row sends its click to viewModel, so a click only works once onCreate has assigned
     * viewModel; lazy creation lets setupRecyclerView and onCreate share this one instance.
     */
    private val reasonsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            ReasonItemView(parent.context) { reasonDetail ->
                viewModel.onReasonClicked(reasonDetail)
            }
        }
    }

    /**
     * For example, with items whose ids are 1, 2 and 3 and a reasonDetail with id 2, only item 2
     * ends up checked; the cast relies on every item wrapping a ReasonDetail, as the items built
     * in onCreate do.
     */
    fun updateList(reasonDetail: ReasonDetail) {
        reasonsAdapter.items.forEach { genericItem ->
            val item: ReasonDetail = genericItem.data as ReasonDetail
            item.isChecked = reasonDetail.id == item.id
        }
        reasonsAdapter.notifyDataSetChanged()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Fully expands the bottom sheet once the dialog is shown.
     */
    private fun configureBottomSheet() {
        // The listener is set in onViewCreated, before the dialog is shown, so the sheet opens
        // fully expanded the first time.
        dialog?.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }
    }

    // Use custom bottom sheet expand for this dialog.
    private fun expandBottomSheet(di: DialogInterface) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog;
        // design_bottom_sheet is the Material library's id for the sheet container.
        val bottomSheetDialog = di as BottomSheetDialog

        // This is the container of the bottom sheet
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupListener() {
        binding.buttonAccept.setSingleClickListener {
            if (::action.isInitialized) action.invoke(viewModel.selectedReason)
            // The sheet is dismissed whether or not an action was run.
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = reasonsAdapter
        }
    }

    private fun subscribeViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.selectedReasonChanges.observe(this, this::updateList)
        // The view model can close the sheet on its own by sending a dismiss event.
        viewModel.dismissEvents.observe(this) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        viewModel = ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory)
            .get(ReasonViewModel::class.java)

        // If there are no arguments or no list under the key, the adapter stays empty.
        arguments?.getParcelableArrayList<ReasonDetail>("ARG_REASONS")?.let {
            reasonsAdapter.setItems(it.map { genericModel ->
                GenericItemAbstract(genericModel)
            })
        }
    }

    /**
     * The root of the binding made by the delegate is used as the sheet's content view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
        setupListener()
        subscribeViewModel()
    }
}
