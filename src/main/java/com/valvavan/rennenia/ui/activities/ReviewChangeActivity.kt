/*
 * Shows an order's product changes in a list for review, driven by a ReviewChangeViewModel that is
 * bound to the layout. The view model must exist before anything else runs, because the listeners,
 * the lazily built adapter and the observers all read it. Items, timer data, a completion flag and
 * the timer status arrive as LiveData. Each one updates the adapter, the countdown view,
 * editability or a dialog. Row actions, buttons and the back key all call back into the view
 * model, which also saves and restores its own state through the activity's bundle.
 */
package com.valvavan.rennenia.ui.activities

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.rennenia.databinding.ActivityReviewChangeBinding
import com.valvavan.rennenia.enums.StatusReviewChanges
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import unnamed.CountdownTimerData
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel
import com.valvavan.shopper.R
import unnamed.ProductChangeItemView
import unnamed.ProductSharedViewModel
import unnamed.SpacingItemDecoration
import unnamed.ViewBindingDelegates.viewBindingActivity

class ReviewChangeActivity : BaseActivity() {

    private val binding: ActivityReviewChangeBinding by viewBindingActivity(R.layout.activity_review_change)
    private lateinit var viewModel: ReviewChangeViewModel

    /**
     * Built on first use in setupRecycler, after initViewModel has set viewModel. Rows of type
     * 1004 become bold header views, and every other type becomes a product change row wired to
     * the view model.
     */
    private val productsReviewChangeAdapter by lazy {
        GenericAdapter(
            createItem = { parent, type ->
                // 1004 is the view type of the category header rows
                if (type == 1004) {
                    DefaultCategory(parent.context).apply {
                        gravity = Gravity.NO_GRAVITY
                        isAllCaps = false
                        setTypeface(typeface, Typeface.BOLD)
                        setPadding(
                            resources.getDimensionPixelSize(R.dimen.spacing_large),
                            resources.getDimensionPixelSize(R.dimen.spacing_standard),
                            0,
                            0
                        )
                    }
                } else {
                    // showPrice is read once, when each row view is created, so it is not re-read
                    // later for that view.
                    ProductChangeItemView(
                        context = parent.context,
                        showPrice = viewModel.shouldShowProductPrice()
                    ).apply {
                        setOnRemoveListener(viewModel::onClickRemove)
                        setOnConfirmListener(viewModel::changeProduct)
                    }
                }
            },
            applyAnimationItems = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first: the later setup steps and the adapter dereference the lateinit
        // viewModel.
        initViewModel()
        setupListeners()
        setupRecycler()
        subscribeViewModel()
        setupView()
    }

    override fun addNotificationView(notification: BaseNotificationModel) {
        // This is a substring match, so any key containing "addition_approved" triggers a status
        // refetch. The notification is still passed on to the base class for display.
        if (notification.notificationKey.contains("addition_approved")) {
            viewModel.fetchOrderStatus()
        }
        super.addNotificationView(notification)
    }

    override fun onBackPressed() {
        // Back navigation happens only if the view model invokes this callback. If it never does,
        // the activity stays open.
        viewModel.checkIfOrderNeedsValidation {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle entries are merged into outState before the base class adds its
        // own.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun configTimer(timerData: CountdownTimerData) {
        binding.countDownView.apply {
            setData(timerData, viewModel.isTimerStarted())

            // The review timer starts only when the countdown view reports itself started with a
            // nonzero lifeTime. With a lifeTime of 0L, nothing starts.
            if (isStarted() && lifeTime != 0L) viewModel.startReviewTimer()
        }
    }

    private fun setupView() {
        setupActionBar(binding.toolbar, true)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.cancelButton.setOnClickListener {
            // The dialog's callback restarts both the view model's timer and the countdown view,
            // keeping them in step.
            showDialog(viewModel.createCallOptionsDialog { viewModel.startReviewTimer(); binding.countDownView.startTimer() })
        }

        binding.buttonContinue.setSingleClickListener {
            viewModel.onFinishPicking()
        }

        binding.addButton.setOnClickListener {
            viewModel.onTutorialRequested()
        }
    }

    private fun setupListeners() {
        binding.countDownView.setOnFinishAction {
            // When the countdown ends, the list is shown at full opacity again before the view
            // model marks the timer complete.
            binding.recyclerView.alpha = 1f
            viewModel.completeTimer()
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    context.resources.getDimensionPixelSize(
                        R.dimen.spacing_standard
                    )
                )
            )
            adapter = productsReviewChangeAdapter
        }
    }

    private fun subscribeViewModel() {
        viewModel.getItemsLiveData().observe(this) { loadProducts(it) }
        viewModel.getTimerLiveData().observe(this) { configTimer(it) }
        viewModel.getCompletedLiveData().observe(this) { enableList(it) }
        // Adds the base activity's generic observers for this view model, using the root view.
        subscribeViewModel(viewModel, binding.root)
        viewModel.getTimerStatusLiveData().observe(this) { observerStatusTimer(it) }
    }

    private fun observerStatusTimer(status: TimerStatus) {
        // The dialog appears only once the timer is COMPLETED and the user has not acknowledged
        // it. The status is set to SHOW_DIALOG before the dialog is shown.
        if (status == TimerStatus.COMPLETED && !viewModel.isUnderstood()) {
            viewModel.setReviewChangesStatus(StatusReviewChanges.SHOW_DIALOG.type)
            showDialog(viewModel.getReviewChangesDialog())
        }
    }

    private fun loadProducts(products: List<GenericItem<*>>) {
        productsReviewChangeAdapter.setItems(products)
    }

    private fun enableList(isCompleted: Boolean) {
        // The value is inverted, so a completed review (true) makes the list not editable.
        viewModel.setEditable(!isCompleted)
    }

    private fun initViewModel() {
        // The shared product view model is scoped to this activity and receives notifications.
        setNotificationListener(
            ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())
                .get(ProductSharedViewModel::class.java)
        )

        viewModel =
            ViewModelProvider(this, ValvavanApplication.appComponent.viewModelFactory())
                .get(ReviewChangeViewModel::class.java)

        // With no "order_id" extra, initialisation is skipped, yet onResume still calls
        // refreshOrder with the null value.
        intent.getStringExtra("order_id")?.let {
            viewModel.initWithOrderId(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        viewModel.refreshOrder(intent.getStringExtra("order_id"))
    }

}
