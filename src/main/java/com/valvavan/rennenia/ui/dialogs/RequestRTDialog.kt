/*
 * Lets the user pick one option for an order from a list loaded by a RequestRTViewModel, then
 * hands the chosen option's request type to that view model. The view model is taken from the host
 * activity, so it outlives the dialog and is shared with anything else that asks that activity for
 * it. Options arrive through getRtOptions, are stored in options and turned into ReasonDetail
 * rows. Tapping a row looks the option up by the row's tag, marks only that row checked and
 * enables confirm. A snackbar error swaps confirm and cancel for retry, and a fresh option list
 * swaps them back.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.Option
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.viewModels.order.RequestRTViewModel
import com.valvavan.shopper.R
import unnamed.OptionItemView
import unnamed.RequestRTBinding

class RequestRTDialog : BaseBindingDialogFragment<RequestRTBinding>() {
    private lateinit var viewModel: RequestRTViewModel
    /**
     * Stays null until a row is tapped; confirm is only enabled, and only acts, while it is set.
     */
    private var selectedOption: Option? = null
    /**
     * Latest list from the view model; empty until getRtOptions first emits.
     */
    private var options = listOf<Option>()

    private val optionsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent: ViewGroup, _: Int ->
            OptionItemView(parent.context) {
                // The item view's tag carries the option index
                val id = it.tag as Int
                // Assumes the tag equals the index of one loaded option, since first throws when
                // none matches.
                selectedOption = options.first { op -> op.index == id }
                updateSelection(id)
                updateConfirmEnabled(true)
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_request_rt

    override fun configureDialog(dialog: Dialog?) {
        super.configureDialog(dialog)
        viewModel =
            ViewModelProvider(requireActivity(), ValvavanApplication.getInstance().viewModelFactory)
                .get(RequestRTViewModel::class.java)
        viewModel.init(arguments?.getString(ORDER_ID_KEY) ?: "")
        subscribeEvents()
    }

    override fun setupBackgroundClick(view: View?) {
        super.setupBackgroundClick(view)

        binding.btnCancel.setOnClickListener(::onCancelClicked)
        binding.btnConfirm.setOnClickListener(::onConfirmClicked)
        binding.btnRetry.setOnClickListener(::onRetryClicked)
    }

    override fun configureWindow(dialog: Dialog?) {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Runs while the window is configured, so the list gets its adapter and the normal
            // buttons are shown even before any options arrive.
            populateOptions()
        }
    }

    private fun populateOptions() {
        updateLoadingViews(false)
        binding.rvOptions.adapter = optionsAdapter
        // With no options the adapter keeps its current items; new rows all start unchecked and a
        // missing icon becomes an empty string.
        if (options.isNotEmpty())
        optionsAdapter.setItems(
            options.map {
                GenericItemAbstract(

                    ReasonDetail(it.index, it.option, false, it.icon
                        ?: "")
                )
            })
    }

    private fun updateConfirmEnabled(enabled: Boolean) {
        // Both conditions are needed: for example, showLoading(false) re-enables confirm only when
        // an option is already selected.
        binding.btnConfirm.isEnabled = enabled && selectedOption != null
    }

    // Swaps the confirm/cancel buttons for the retry button after an error
    private fun updateLoadingViews(loading: Boolean) {
        // Here true means the error state, with confirm and cancel hidden and retry shown; false
        // restores the normal buttons.
        binding.btnConfirm.visibility =
            if (loading) View.GONE else View.VISIBLE
        binding.btnCancel.visibility =
            if (loading) View.GONE else View.VISIBLE
        binding.btnRetry.visibility =
            if (!loading) View.GONE else View.VISIBLE
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        if (selectedOption != null) {
            // The dialog closes before the request type is passed on; the activity-scoped view
            // model is still alive to receive it.
            dismiss()
            viewModel.setType(selectedOption!!.requestType)
        }
    }

    private fun onRetryClicked(view: View) {
        // A reloaded list reaches the getRtOptions observer, which repopulates the rows and
        // restores the normal buttons.
        viewModel.updateRequestRTOptions()
    }

    private fun showLoading(loading: Boolean) {
        updateConfirmEnabled(!loading)
        // INVISIBLE keeps the loader's space in the layout while it is hidden.
        binding.loader.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    private fun subscribeEvents() {
        viewModel.loadingLiveData.observe(this, Observer {
            showLoading(it)
        })
        viewModel.snackBarMessageLiveData.observe(this, Observer {
            it.create(binding.root).show()
            updateLoadingViews(true)
        })
        viewModel.getRtOptions().observe(this, Observer {
            options = it.options
            populateOptions()
        })
        viewModel.finishActivityLiveData.observe(this, Observer {
            dismiss()
        })
    }

    fun updateSelection(id: Int) {
        // Only rows holding ReasonDetail are touched: for id 2, the row with id 2 becomes checked
        // and every other row unchecked, and the whole list is redrawn because several rows may
        // change.
        optionsAdapter.items.filter { (it as GenericItem).data is ReasonDetail }.forEach {
            val reasonData: ReasonDetail = (it as GenericItem).data as ReasonDetail
            reasonData.isChecked =
                id == reasonData.id
        }
        optionsAdapter.notifyDataSetChanged()
    }

    companion object {
        const val ORDER_ID_KEY = "order_id"

        fun newInstance(orderId: String) = RequestRTDialog().apply {
            arguments = Bundle().apply {
                putString(ORDER_ID_KEY, orderId)
            }
        }
    }
}
