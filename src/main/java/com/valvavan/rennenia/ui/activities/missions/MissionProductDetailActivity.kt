/*
 * Shows the detail of one product within a mission, identified by mission and product ids from the
 * launching intent. The view model starts loading the detail before the binding attaches it to the
 * layout. Scanner results are forwarded to the view model, whose completion callback closes this
 * screen with an OK result. View model state is saved into and restored from the activity's
 * bundle.
 */
package com.valvavan.rennenia.ui.activities.missions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.viewModels.missions.MissionProductDetailViewModel
import com.valvavan.shopper.R
import unnamed.MissionProductDetailBinding

class MissionProductDetailActivity : BaseActivity() {

    private lateinit var binding: MissionProductDetailBinding
    private lateinit var viewModel: MissionProductDetailViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missionId = intent.getStringExtra("mission_id")
        val productId = intent.getStringExtra("mission_product_id")
        // Both ids are required, and a blank value counts as missing, so the activity fails before
        // any view exists.
        if (missionId.isNullOrBlank() || productId.isNullOrBlank()) throw UnsupportedOperationException("To call MissionProductDetailActivity need send missionId and productId")
        initViewModel(missionId, productId)
        initBinding()
        // No screen-specific observers are added; only BaseActivity's shared subscription is used.
        subscribeViewModel(viewModel, binding.root)
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView<MissionProductDetailBinding>(
            this,
            R.layout.activity_mission_product_detail
        )
            .also { it.setLifecycleOwner(this) }
            .also { it.setViewModel(viewModel) }
        setupActionBar(binding.layoutToolbar.toolbar, true)
    }

    private fun initViewModel(missionId: String, productId: String) {
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)
            .get(MissionProductDetailViewModel::class.java).also {
                it.loadProductDetail(missionId, productId)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 10015 with data is handled; other results reach only
        // super.
        if (resultCode == Activity.RESULT_OK && requestCode == 10015 && data != null) {
            val scanResult = data.getParcelableExtra<ProductScannerResult.ScanResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")
            viewModel.handleResultScan(
                scanResult?.scanState,
                scanResult?.productToScanId,
                scanResult?.eanScanned
            ) { finishWithResult(Activity.RESULT_OK) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super saves, so the values are kept with the activity's own state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreState(savedInstanceState)
    }
}
