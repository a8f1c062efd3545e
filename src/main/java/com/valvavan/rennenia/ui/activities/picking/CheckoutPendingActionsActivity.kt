/*
 * Hosts a navigation graph for pending checkout changes. onCreate inflates the layout and gets a
 * view model from the application factory. It loads the order named by the order_id extra, then
 * takes the NavController from the layout's NavHostFragment. Back presses go through that
 * controller, so earlier screens in the graph come back before the activity closes.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CheckoutPendingActionsViewModel
import com.valvavan.shopper.R
import unnamed.ActivityCheckoutPendingChangesBinding
import unnamed.viewBindingActivity as viewBinding

class CheckoutPendingActionsActivity : BaseActivity() {
    private val binding: ActivityCheckoutPendingChangesBinding by viewBinding(R.layout.activity_checkout_pending_changes)
    private lateinit var viewModel: CheckoutPendingActionsViewModel
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initNavController, because the NavHostFragment is looked
        // up by id inside it.
        setContentView(binding.root)
        initViewModel()
        initNavController()
        initToolbar(binding.toolbar)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)[CheckoutPendingActionsViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)

        // Without an order_id extra nothing is loaded, but the view model is still subscribed.
        intent.getStringExtra("order_id")?.let {
            viewModel.loadOrder(it)
        }
    }

    private fun initNavController() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_checkout_pending_changes) as NavHostFragment
        // Kept for onBackPressed, which pops this controller's stack.
        navController = navHostFragment.navController
    }

    override fun onBackPressed() {
        // Go back inside the navigation graph while there is more than one entry
        if (supportFragmentManager.backStackEntryCount > 1) {
            navController.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
