/*
 * Shows a full-screen list of incident reasons for one order and passes the reason the user taps
 * to an IncidentsViewModel. While the dialog is being configured, the view model is created, given
 * the order id from the arguments and observed. Its incident list fills the adapter, and its
 * finish, loading and snackbar events close the dialog, drive the progress dialog and show
 * messages. The order id only arrives through the arguments, which newInstance sets and
 * initViewModel reads back.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.Pair
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.IncidentData
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonModel
import com.valvavan.rennenia.ui.itemsView.ItemReasonView
import com.valvavan.rennenia.viewModels.order.IncidentsViewModel
import com.valvavan.shopper.R
import unnamed.ReportRTBinding

class ReportRTDialog : BaseBindingDialogFragment<ReportRTBinding>() {
    private lateinit var incidentsViewModel: IncidentsViewModel

    /**
     * Created on first use; every row is an ItemReasonView that reports its tap to onItemSelected,
     * and the view-type argument is ignored.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter{parent: ViewGroup, _:Int ->
           ItemReasonView(parent.context, ::onItemSelected)
        }
    }

    override fun getLayoutId() = R.layout.dialog_report_rt

    override fun configureDialog(dialog: Dialog?) {
        super.configureDialog(dialog)
        // The view model must exist before it is bound to the layout, and setting the lifecycle
        // owner lets the layout's LiveData bindings update.
        initViewModel()
        binding.viewModel = incidentsViewModel
        binding.lifecycleOwner = this
        binding.rvReasons.apply {
            adapter = this@ReportRTDialog.adapter
        }
    }

    override fun configureWindow(dialog: Dialog) {
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(R.color.gray_transparent)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun initViewModel() {
        // Scoped to this dialog, so each dialog instance gets its own view model; a missing order
        // id becomes an empty string.
        incidentsViewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(IncidentsViewModel::class.java)
        incidentsViewModel.setOrderId(arguments?.getString(ORDER_ID_KEY) ?: "")
        subscribeEvents()
    }

    private fun onItemSelected(item: ReasonModel){
        incidentsViewModel.setReasonId(item.id)
    }

    private fun subscribeEvents() {
        incidentsViewModel.snackBarMessageLiveData.observe(this, Observer {
            it.create(binding.root).show()
        })
        incidentsViewModel.incidents.observe(this, Observer {
            it?.let {
                populateIncidents(it)
            }
        })
        incidentsViewModel.finishActivityLiveData.observe(this, Observer {
            dismiss()
        })
        incidentsViewModel.loadingLiveData.observe(this, Observer {
            // The Pair carries the loading flag together with the text shown while loading.
            showProgressDialog(Pair(it, R.string.copy_loading))
        })
    }

    // An empty incident list leaves nothing to report, so the dialog closes.
    private fun populateIncidents(items: List<IncidentData>) {
        if (items.isNotEmpty()) {
            adapter.setItems(items.map { GenericItemAbstract(ReasonModel(it.name, it.id)) })
        } else {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed whenever the fragment leaves the foreground, so it does not stay
        // open behind another screen.
        dismiss()
    }

    companion object {
        const val ORDER_ID_KEY = "order_id"

        fun newInstance(orderId: String) = ReportRTDialog().apply {
            arguments = Bundle().apply {
                putString(ORDER_ID_KEY, orderId)
            }
        }
    }
}
