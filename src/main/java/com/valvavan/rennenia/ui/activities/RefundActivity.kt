/*
 * Lets the user pick a reason for removing or substituting an ordered product, and then confirm
 * it. onCreate copies the order ids, product ids and flags from the launching intent into
 * RefundViewModel. It then observes the view model's LiveData and flow to fill the reason list,
 * retitle the toolbar, open a reason bottom sheet and show the product name. Each reason click
 * goes to the view model and updates the check marks in the adapter. The view model's state is
 * also written to and read back from the activity bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityRefundBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.dialogs.ChooseReasonBottomSheetDialog
import com.valvavan.rennenia.ui.genericModel.ChangeProductReasonInfo
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.viewModels.RefundViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.OptionItemView
import unnamed.ProductSharedViewModel
import unnamed.viewBindingActivity

class RefundActivity : BaseActivity() {

    private val binding by viewBindingActivity<ActivityRefundBinding>(R.layout.activity_refund)
    /**
     * Built on first use; every row is an OptionItemView wired to onReasonItemClick, so each row
     * click ends up there.
     */
    private val reasonsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            OptionItemView(parent.context, ::onReasonItemClick)
        }
    }
    private lateinit var viewModel: RefundViewModel
    private lateinit var productSharedViewModel: ProductSharedViewModel
    private var fromUserPreference = false
    /**
     * Recomputed on each read: a true flag gives the substitute_customer string, a false one gives
     * delete_product.
     */
    private val toolbarTitle
        get() = ( resources.getString(
            if (fromUserPreference) R.string.substitute_customer else R.string.delete_product
        ) )

    private fun setReasonItems(reasons: List<ChangeProductReasonInfo>) {
        reasonsAdapter.setItems(reasons.map {
            // A null reason is shown as an empty string.
            GenericItemAbstract(ReasonDetail(it.reasonId, it.reason.orEmpty()))
        })
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(RefundViewModel::class.java)
        productSharedViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(ProductSharedViewModel::class.java)
        // Missing extras become empty strings or false, so initViewModel always receives non-null
        // values.
        val orderId = intent.getStringExtra("order_id").orEmpty()
        val orderProductId = intent.getStringExtra("order_product_id").orEmpty()
        val showReasonsFirst = intent.getBooleanExtra("key_show_refund_reasons_first", false)
        val source = intent.getStringExtra("kEY_SOURCE").orEmpty()
        // Must be set before the next line, because the toolbarTitle getter reads this flag.
        fromUserPreference = intent.getBooleanExtra("key_from_user_preference", false)
        title = toolbarTitle
        viewModel.initViewModel(orderId, orderProductId,  fromUserPreference, showReasonsFirst, source)
        binding.viewModel = viewModel
        // Lets expressions in the layout observe the view model's LiveData.
        binding.lifecycleOwner = this
    }

    /**
     * Does nothing when the intent is null or has no TRAINING_RESULT extra.
     */
    private fun handleTrainingResult(intent: Intent?){
        val response = intent?.getStringExtra("TRAINING_RESULT")
        response?.let {
            viewModel.onTutorialCompleted(it)
        }
    }

    private fun onReasonItemClick(view:View) {
        view.tag.let {
            // Relies on the row tag being an Int, which serves both as the refund index and as the
            // id matched in updateReasonSelection.
            viewModel.setRefundIndex(it as Int)
            updateReasonSelection(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Only a RESULT_OK for request 1005 is forwarded; other results just reach super.
            1005 -> if (resultCode == Activity.RESULT_OK) {
                handleTrainingResult(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: the view model and fromUserPreference must be set before the
        // observers and the views use them.
        initViewModel()
        subscribeViewModelEvents()
        setupView()
    }

    private fun setTitleToolbar(showReasonDelete: Boolean) {
        // Changes the title only in user-preference mode: true shows delete_product and false
        // shows substitute_customer; otherwise the title set in initViewModel stays.
        if(fromUserPreference)
            title = resources.getString(if (showReasonDelete) R.string.delete_product else R.string.substitute_customer)
    }

    private fun setupView() {
        initToolbar(binding.layoutToolbar.toolbar)
        binding.recyclerViewReasons.adapter = reasonsAdapter
        binding.buttonDelete.setSingleClickListener {
            // While changes are under review, the button calls onRefundConfirmed with -1;
            // otherwise it starts confirmRefund.
            if(viewModel.reviewChanges.value)
                viewModel.onRefundConfirmed(-1)
            else
                viewModel.confirmRefund()
        }
    }

    private fun showReasonForRefund(reasons: List<ReasonDetail>) {
        ChooseReasonBottomSheetDialog.Factory.newInstance(reasons).apply {
            // The reason picked in the sheet is passed on to reportReasonForRefund.
            setAction {
                viewModel.reportReasonForRefund(it)
            }
        }.show(supportFragmentManager, ChooseReasonBottomSheetDialog.Factory.javaClass.name)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are added before super, so the bundle holds both them and the
        // view hierarchy state.
        outState.putAll(viewModel.createSavedState())
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after super has restored the views.
        viewModel.restoreState(savedInstanceState)
    }

    private fun subscribeViewModelEvents(){
        subscribeViewModel(viewModel, binding.root)
        viewModel.changeReasons.observe(this){ reasons ->
            reasons?.let(::setReasonItems)
        }
        viewModel.showReasonDelete.observe(this){
            setTitleToolbar(it)
        }
        viewModel.reasonDetails.observe(this){
            showReasonForRefund(it)
        }
        viewModel.productToDelete.observe(this){
            DetailProductBinding.setProductName(binding.textViewProductName, it, false, null, viewModel.isPriceExperimentEnabled())
        }
        lifecycleScope.launch {
            viewModel.reviewChanges.collectLatest {
                // buttonNonFound is hidden while reviewChanges is true; collection runs within the
                // activity's lifecycleScope.
                binding.buttonNonFound.isVisible = !it
            }
        }

    }

    /**
     * Only ReasonDetail items are touched: for example, reasonId 3 checks the item with id 3 and
     * unchecks every other reason.
     */
    fun updateReasonSelection(reasonId: Int) {
        (reasonsAdapter.items
            .filter { it is GenericItem && it.data is ReasonDetail }
            .map { (it as GenericItem).data as ReasonDetail }).forEach {
            it.isChecked = reasonId == it.id
        }
        // Redraws every row, because any number of items may have changed state.
        reasonsAdapter.notifyDataSetChanged()
    }
}
