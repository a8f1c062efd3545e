/*
 * Presents tutorial pages in a swipeable pager with a tab-based page indicator, and leaves it only
 * through the confirm button, which returns the tutorial type as the result. Intent extras go to
 * startTutorial, the observed pages fill the pager, and each page change is reported back through
 * setCurrentPage. initViewModel must run before setupView, because setupView reads the lateinit
 * view model.
 */
package com.valvavan.rennenia.flows.training.ui

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityTrainingBinding
import unnamed.TutorialPage
import com.valvavan.rennenia.flows.training.viewmodels.TrainingViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.shopper.R
import unnamed.TrainingItemView
import unnamed.viewBindingActivity

internal class TrainingActivity : BaseActivity() {

    private val binding by viewBindingActivity<ActivityTrainingBinding>(R.layout.activity_training)
    private lateinit var trainingViewModel: TrainingViewModel

    private val tutorialAdapter by lazy {
        GenericAdapter { parent, _ ->
            TrainingItemView(parent.context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        setupView()
    }

    /**
     * Because super is not called, back presses leave the activity open, so the confirm button is
     * the only exit this class offers.
     */
    override fun onBackPressed() {
        // Intentionally disabled
    }

    private fun initViewModel() {
        val tutorialPages = intent.extras?.getSerializable("TUTORIAL_PAGES") as List<TutorialPage>
        // Missing string extras default to an empty string before they reach startTutorial.
        val openOrigin = intent.extras?.getString("OPEN_ORIGIN")?: ""
        val orderId = intent.extras?.getString("ORDER_ID")?: ""
        val tutorialType = intent.extras?.getString("TUTORIAL_TYPE")?: ""

        trainingViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(TrainingViewModel::class.java)

        trainingViewModel.startTutorial(tutorialPages, openOrigin, orderId, tutorialType)
        trainingViewModel.pages.observe(this, ::loadPages)
    }

    /**
     * This runs on every pages emission and rebuilds the adapter items, the indicator and the page
     * callback from the new list.
     */
    private fun loadPages(list: List<TutorialPage>) {
        tutorialAdapter.setItems(list.map { page -> GenericItemAbstract(page) })
        binding.viewPager.adapter = tutorialAdapter

        // The mediator needs the pager's adapter set before attach. The empty configure lambda
        // leaves the tabs without text, so they act only as page dots.
        TabLayoutMediator(binding.pageIndicatorTabs, binding.viewPager, true) { _: TabLayout.Tab, _: Int -> }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based, so swiping to the third page reports 2.
                trainingViewModel.setCurrentPage(position)
            }
        })
    }

    private fun setupView() {
        binding.viewModel = trainingViewModel
        binding.lifecycleOwner = this

        // The dismissal is tracked before finishing so that the event is recorded while the
        // activity is still active.
        binding.buttonGotIt.setSingleClickListener {
            trainingViewModel.trackTutorialDismissed()
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        // The result carries the view model's tutorialType under TRAINING_RESULT with RESULT_OK.
        val resultData = mapOf("TRAINING_RESULT" to trainingViewModel.tutorialType)
        close(FinishActivityModel(Activity.RESULT_OK, resultData))
    }
}
