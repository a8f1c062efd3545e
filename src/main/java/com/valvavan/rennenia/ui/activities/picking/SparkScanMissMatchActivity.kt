/*
 * Shows a scanned product that did not match, lists the items the view model supplies, and lets
 * the user go back to scanning. onCreate sets up the toolbar, gets the view model from the
 * application factory and passes it the order ids and scanned product from the intent. It then
 * starts two lifecycle-scoped collectors, one filling the product card and one filling the list,
 * and finally attaches the adapter and the retry button. Back and retry both call resumeScan.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.databinding.ActivitySparkScanMissMatchBinding
import com.valvavan.rennenia.models.SparkScanMissMatchProduct
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.SparkScanMissMatchViewModel
import com.valvavan.shopper.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ProductMissMatchItemView
import unnamed.formatAmount
import unnamed.loadImageWithPlaceholder
import unnamed.viewBindingActivity

class SparkScanMissMatchActivity : BaseActivity() {
    private val binding by viewBindingActivity<ActivitySparkScanMissMatchBinding>(R.layout.activity_spark_scan_miss_match)

    private lateinit var viewModel: SparkScanMissMatchViewModel
    /**
     * The factory reads viewModel each time it builds a row, so rows can only be created after
     * setupViewModel has assigned it.
     */
    private val productsAdapter: GenericAdapter by lazy {
        GenericAdapter(factory = { parent, _ ->
            ProductMissMatchItemView(parent.context, viewModel.isProductPriceEnabled())
        })
    }

    // Back resumes scanning instead of closing the screen.
    override fun onBackPressed() {
        // super is not called, so Back does not finish the activity here.
        viewModel.resumeScan()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.toolbar)
        // This must run before setupObservers, which reads the lateinit viewModel and would throw
        // if it were unassigned.
        setupViewModel()
        setupObservers()
        setupViews()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(SparkScanMissMatchViewModel::class.java)
            .apply {
                // Either extra is null when the intent lacks that key.
                init(
                    orderList = intent.getStringArrayListExtra("orders_id"),
                    product = intent.getParcelableExtra<SparkScanMissMatchProduct>("scanned_product")
                )
            }

        subscribeViewModel(viewModel, binding.root)
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished update when a newer product arrives.
            viewModel.getProduct().collectLatest { productDto ->
                binding.productItem.apply {
                    imageViewProductImage.loadImageWithPlaceholder(
                        url = productDto.image,
                        placeholder = R.drawable.ic_placeholder_v2
                    )
                    productName.text = productDto.name
                    productPresentation.text = productDto.presentation
                    // The format_two_words resource joins the formatted unit price with the
                    // per-product suffix.
                    productPrice.text = getString(
                        R.string.format_two_words,
                        productDto.unitPrice.formatAmount(),
                        getString(R.string.copy_each_product)
                    )
                    container.setBackgroundResource(R.drawable.box_white_rounded_8dp_radius)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getItems().collectLatest {
                productsAdapter.setItems(it)
                // The plural form follows the list size, so one item selects the singular form in
                // English.
                binding.textCopyInstruction.text =
                    resources.getQuantityText(R.plurals.copy_instruction_looking_product, it.size)
            }
        }
    }

    private fun setupViews() {
        binding.recyclerProducts.adapter = productsAdapter

        binding.buttonRetry.setSingleClickListener {
            viewModel.resumeScan()
        }
    }

}
