/*
 * Lists frequent questions for the category ids passed in the intent and forwards row taps to the
 * view model. In onCreate the toolbar is set up first, then the list gets its adapter and spacing,
 * then the view model is obtained and asked to load, and finally its items are observed. Each
 * emitted list replaces the adapter content. The adapter is built before the view model exists,
 * and this works because rows are only inflated once items arrive.
 */
package com.valvavan.rennenia.flows.training.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.databinding.ActivityFrequentQuestionsBinding
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.shopper.R
import unnamed.FrequentQuestionItemView
import unnamed.SpacingItemDecoration
import unnamed.dpToPx
import unnamed.viewBindingActivity

class FrequentQuestionsActivity : BaseActivity() {

    private val binding by viewBindingActivity<ActivityFrequentQuestionsBinding>(R.layout.activity_frequent_questions)

    private lateinit var viewModel: FrequentQuestionsViewModel

    /**
     * The bound reference reads the lateinit viewModel only when a row view is created, and rows
     * are only created after updateList runs, which follows initViewModel.
     */
    private val frequentQuestionAdapter by lazy {
        GenericAdapter { parent, _ ->
            FrequentQuestionItemView(parent.context).also { view ->
                view.setOnClickListener(viewModel::openQuestion)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar(binding.toolbar.toolbar)
        setupList()
        initViewModel()
        subscribeViewModel()
    }

    private fun setupList() {
        binding.recyclerView.adapter = frequentQuestionAdapter
        // The 6 dp gap is converted to pixels for the current screen density before it is handed
        // to the decoration.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(dpToPx(baseContext, 6)))
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            )
                .get(FrequentQuestionsViewModel::class.java)

        // If the analytics extra is absent, loadQuestions is never called and the list stays
        // empty. A missing id array becomes an empty list, and an array of [3, 7] becomes
        // listOf(3, 7).
        intent.getParcelableExtra<FrequentQuestionAnalyticsModel>("FAQ_ANALYTICS")?.let {
            val categories = intent.getLongArrayExtra("CATEGORIES_IDS")?.toList() ?: mutableListOf()
            viewModel.loadQuestions(categories, it)

        }

        binding.viewModel = viewModel
        // The lifecycle owner lets data-bound layout expressions follow the view model's LiveData.
        binding.lifecycleOwner = this
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getItems().observe(this, ::updateList)
    }

    /**
     * Each model is wrapped as-is, so the rows keep the same order as the list the view model
     * emits.
     */
    private fun updateList(list: List<FrequentQuestionItemModel>) {
        frequentQuestionAdapter.setItems(list.map { questionItem ->
            GenericItemAbstract(
                questionItem
            )
        })
    }
}
