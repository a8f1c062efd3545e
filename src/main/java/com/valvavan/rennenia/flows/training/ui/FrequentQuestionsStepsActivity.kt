/*
 * Shows the steps of a single frequent question taken from the STEPS extra. The view model only
 * receives the selected question and its analytics for its own use. The list itself is filled
 * straight from the extra rather than observed from the view model. The view model must exist
 * before the binding is given it and subscribed.
 */
package com.valvavan.rennenia.flows.training.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityFrequentQuestionsStepsBinding
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.shopper.R
import unnamed.FrequentQuestionStepView
import unnamed.viewBindingActivity

class FrequentQuestionsStepsActivity : BaseActivity() {

    private val binding by viewBindingActivity<ActivityFrequentQuestionsStepsBinding>(
        R.layout.activity_frequent_questions_steps
    )

    private lateinit var viewModel: FrequentQuestionsStepsViewModel

    private val frequentQuestionStepsAdapter by lazy {
        // Rows are plain step views built with the activity as their context and have no click
        // handling.
        GenericAdapter { _, _ ->
            FrequentQuestionStepView(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.toolbar.toolbar)
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(FrequentQuestionsStepsViewModel::class.java)

        // Without the STEPS extra the recycler view never gets an adapter. Steps are still shown
        // when only the analytics extra is missing, in which case selectQuestion is skipped.
        intent.getParcelableExtra<FrequentQuestionItemModel>("STEPS")?.let { item ->
            intent.getParcelableExtra<FrequentQuestionAnalyticsModel>("FAQ_ANALYTICS")?.let { analytics ->
                viewModel.selectQuestion(item, analytics)
            }

            binding.recyclerView.adapter = frequentQuestionStepsAdapter.apply {
                // Each step becomes one row in order, so a question with three steps shows three
                // rows.
                setItems(item.steps.map(::GenericItemAbstract))
            }
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribeViewModel(viewModel, binding.root)
    }
}
