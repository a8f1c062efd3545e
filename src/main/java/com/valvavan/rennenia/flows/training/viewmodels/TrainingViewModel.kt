/*
 * Manages a paged training tutorial for display. startTutorial must run first: it stores the
 * tutorial context, records the showing with tutorialsManager, publishes the pages and derives the
 * last-page flag and button text. The view then reports each page change through setCurrentPage,
 * which recomputes isLastPage against the index cached at start. Analytics events go out only for
 * the replacement tutorial, on start and on dismissal.
 */
package com.valvavan.rennenia.flows.training.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.shopper.R
import unnamed.BaseAnalyticsViewModel
import unnamed.PlaceholderSingleton
import unnamed.TenderoAnalyticsEvents
import unnamed.TutorialPage
import unnamed.TutorialViewTracker
import unnamed.ValueLiveData
import unnamed.emptyString

class TrainingViewModel(
    private val tutorialsManager: TutorialViewTracker,
    private val valvavanAnalyticsManager: TenderoAnalyticsEvents
) : BaseAnalyticsViewModel(valvavanAnalyticsManager) {

    /**
     * Holds pages.size - 1. For 3 pages it is 2. For an empty list it is -1, so isLastPage stays
     * false for any non-negative page.
     */
    private var lastPageIndex: Int = 0
    private var currentPage: Int = 0
    private val _pages = ValueLiveData<List<TutorialPage>>()
    private val _isLastPage = ValueLiveData(false)
    var tutorialType: String = String.emptyString()
        private set
    private var openOrigin: String = String.emptyString()
    private var orderId: String = String.emptyString()
    private val _buttonText = ValueLiveData(R.string.copy_got_it)

    val pages: LiveData<List<TutorialPage>>
        get() = _pages

    val isLastPage: LiveData<Boolean>
        get() = _isLastPage

    val buttonText: LiveData<Int>
        get() = _buttonText

    /**
     * The indicator is shown only for two or more pages. Each call builds a new mapped LiveData.
     */
    fun onShowPageIndicator(): LiveData<Boolean> =
        _pages.map { it.size > 1 }

    private fun setLastPageIndex(listTutorialPages: List<TutorialPage>) {
        lastPageIndex = listTutorialPages.size - 1
    }

    private fun trackTutorialShown() {
        if (tutorialType == TutorialType.REPLACEMENT.toString()) {
        valvavanAnalyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.ViewReplacementTraining(
                orderId
            )
        )
        }
    }

    private fun updateButtonText() {
        // Compares against TutorialType's string form. Any type not matched here falls back to
        // copy_got_it.
        _buttonText.value = when (tutorialType) {
            TutorialType.BAGS.toString() -> {
                R.string.tutorial_bags_button
            }
            TutorialType.ADD_PRODUCTS.toString() -> {
                R.string.tutorial_add_products_button
            }
            TutorialType.DELIVERY_PHOTO.toString() -> {
                R.string.copy_understood
            }
            else ->
                R.string.copy_got_it
        }
    }

    private fun updateIsLastPage() {
        _isLastPage.value = currentPage == lastPageIndex
    }

    /**
     * Example: with 3 pages, setCurrentPage(2) makes isLastPage true and setCurrentPage(1) makes
     * it false.
     */
    fun setCurrentPage(page: Int) {
        currentPage = page
        updateIsLastPage()
    }

    fun startTutorial(
        listTutorialPages: List<TutorialPage>,
        openOrigin: String,
        orderId: String,
        tutorialType: String
    ) {
        this.openOrigin = openOrigin
        this.orderId = orderId
        this.tutorialType = tutorialType
        // The key is the type followed by "_TRAINING", so each tutorial type keeps its own
        // last-shown date.
        tutorialsManager.recordLastShownDate("${tutorialType}_TRAINING")
        _pages.value = listTutorialPages
        // The index must be set before updateIsLastPage, or that check would compare against the
        // previous tutorial's count.
        setLastPageIndex(listTutorialPages)
        updateIsLastPage()
        updateButtonText()
        trackTutorialShown()
    }

    fun trackTutorialDismissed() {
        if (tutorialType == TutorialType.REPLACEMENT.toString()) {
        valvavanAnalyticsManager.trackPickingEvent(
            PickingAnalyticsEvents.SelectReplacementTrainingFinish(
                orderId
            )
        )
        }
    }
}
