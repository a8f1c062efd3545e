/*
 * Loads a shopper's performance figures for a period and exposes them, together with the date
 * range label, as LiveData for the screen. On creation it shows the whole current year, then asks
 * the tutorial use case whether to show the onboarding dialog. Date picking goes through a dialog
 * posted to the fragment LiveData. The picked date is stored as a string and parsed on demand into
 * a LocalDate or YearMonth.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.ShopperPerformanceBody
import com.valvavan.rennenia.network.models.ShopperPerformanceModel
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.DialogShopperPerformanceDatePicker
import com.valvavan.rennenia.ui.dialogs.createBottomConfirmationDialog
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import java.time.LocalDate
import java.time.YearMonth
import unnamed.formatLongDate
import unnamed.parseDate
import unnamed.DateRangeRequest
import unnamed.ResourceProvider
import unnamed.ShopperPerformanceApi
import unnamed.ValueLiveData
import unnamed.toYearMonth

class ShopperPerformanceViewModel(
        private val resourceProvider: ResourceProvider,
        private val profileManager: ProfileManager,
    private val shopperPerformanceApi: ShopperPerformanceApi,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase
) : AndroidViewModel() {

    /**
     * Starts on the first day of the current year with a YEAR period, matching the first request
     * made in init.
     */
    private val defaultDateRange = DateRangeRequest(
            dateSince = LocalDate.now().withDayOfYear(1).let(::formatLongDate),
            period = "YEAR"
    )
    private val performanceData = ValueLiveData<ShopperPerformanceModel>()
    private val dateRangeText = ValueLiveData<DateRangeRequest>()
    private val currentYear: String = LocalDate.now().year.toString()

    /**
     * Property initializers and init blocks run in declaration order, so everything used here is
     * declared above it; selectedDate, declared below, is set to null after this block runs.
     */
    init {
        dateRangeText.value = defaultDateRange
        getShopperPerformanceData(currentYear, "YEAR")
        showOnboardingTutorial()
    }

    //selection data dateSince as string
    private var selectedDate: String? = null

    /**
     * Both getters return null until setDateSelection has been called.
     */
    fun getSelectedLocalDate(): LocalDate? = selectedDate?.let(::parseDate)

    fun getSelectedYearMonth(): YearMonth? = selectedDate?.let {
        it.let(::parseDate)
                .let(LocalDate::toYearMonth)
    }

    fun getShopperPerformanceData(dateSince: String, period: String) {
        // The request is keyed by the profile id read from the manager at call time.
        val profile = profileManager.profileId.toString()
        // A failed request only hides the loading state, so the last loaded figures stay on
        // screen.
        subscriptions.add(shopperPerformanceApi.fetchPerformance(profile,
                ShopperPerformanceBody(dateSince = dateSince, period = period))
                .baseSubscriptionsObservable()
                .subscribe(
                        { performanceData.setValue(it) },
                        { _ -> hideLoading() }
                ))
    }

    fun getDateRangeText(): LiveData<DateRangeRequest> = dateRangeText

    fun getPerformanceLiveData(): LiveData<ShopperPerformanceModel> = performanceData

    fun setDateSelection(dateSelection: String) {
        selectedDate = dateSelection
    }

    fun showDatePicker(dataFrom: String) {
        fragment.value = DialogShopperPerformanceDatePicker.newInstance(dataFrom)
    }

    fun setDateRangeText(dateRangeText: DateRangeRequest) {
        // A new DateRangeRequest with the same three fields is posted rather than the one passed
        // in.
        this.dateRangeText.value = DateRangeRequest(dateSince = dateRangeText.dateSince,
                dateUntil = dateRangeText.dateUntil,
                period = dateRangeText.period)
    }

    private fun showOnboardingTutorial() {
        mustShowTutorialUseCase.requestTutorial(
            viewModel = this,
            tutorialId = null,
            eventKey = "shopper_performance_onboarding",
            onShowTutorial = { openTutorial() }
        )
    }

    private fun openTutorial() {
        // Onboarding sheet with start-aligned title and subtitle and a single acknowledgement
        // button.
        fragment.value = createBottomConfirmationDialog {
            layoutResource = R.layout.dialog_shopper_performance_onboarding
            titleAlignment = BottomConfirmationDialog.TextAlignment.START
            subtitleAlignment = BottomConfirmationDialog.TextAlignment.START
            primaryButtonText = resourceProvider.getString(R.string.copy_understood)
        }
    }
}
