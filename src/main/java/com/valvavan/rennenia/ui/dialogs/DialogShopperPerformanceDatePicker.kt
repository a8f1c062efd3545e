/*
 * A bottom sheet where the user picks a week from a calendar, a month from a horizontal list, or
 * the current year to date, and the choice is sent to the activity's shared
 * ShopperPerformanceViewModel. newInstance stores the start date, and onCreate gets the view
 * model, binds the layout and builds both pickers for the span from that date to today. The radio
 * group switches which picker is visible. Each selection path replaces the positive button's click
 * listener, so the latest choice wins. That click sets the range text, requests data for "WEEK",
 * "MONTH" or "YEAR", and dismisses.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kizitonwose.calendar.core.CalendarDay
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.ShopperPerformanceViewModel
import com.valvavan.shopper.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.temporal.WeekFields
import kotlin.jvm.internal.Ref
import unnamed.BaseCalendarBinding
import unnamed.formatDayMonthYear
import unnamed.formatLongDate
import unnamed.formatYearWeek
import unnamed.getDayOfWeekShortName
import unnamed.getMonthName
import unnamed.getWeekDaysStartingAt
import unnamed.getWeekRange
import unnamed.getYearMonthLabel
import unnamed.parseDate
import unnamed.DateRangeRequest
import unnamed.YearMonthItem
import unnamed.YearMonths
import unnamed.nextMonth
import unnamed.previousMonth
import unnamed.toYearMonth

/**
 * Date picker dialog for shopper performance with calendar view
 */
class DialogShopperPerformanceDatePicker : BindingBottomSheetDialog<BaseCalendarBinding>() {
    /**
     * Taken from the activity scope in onCreate, so the dialog reads and writes the same state as
     * its host screen.
     */
    private lateinit var viewModel: ShopperPerformanceViewModel
    /**
     * Set only through newInstance; when it is null, setupViews builds neither the calendar nor
     * the month list.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Captured once at construction; it is the upper bound for the calendar, the month list and
     * the year range.
     */
    private val today = LocalDate.now()

    companion object Factory {
        fun newInstance(dataFrom: String): DialogShopperPerformanceDatePicker {
            val dialog = DialogShopperPerformanceDatePicker()
            dialog.selectedDate = parseDate(dataFrom)
            return dialog
        }
    }

    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The binder receives the lower bound, today, and the week range of the view model's current
     * selection if there is one, and routes day clicks to onDaySelected.
     */
    private fun configureCalendarBinder(dateSelectedFrom: LocalDate) {
        binding.calendarView.dayBinder = (
            CalendarBinder(
                requireContext(), dateSelectedFrom, today,
                viewModel.getSelectedLocalDate()?.let { getWeekRange(it) }
            ) { day -> onDaySelected(day) })
    }

    /**
     * The calendar spans from the start date's month through today's month, so months outside that
     * span cannot be scrolled to.
     */
    private fun setupCalendar(dateSelectedFrom: LocalDate) {
        val daysOfWeek = getWeekDaysStartingAt(DayOfWeek.MONDAY)

        val currentMonth = YearMonth.now()
        val startMonth = dateSelectedFrom.toYearMonth()
        val endMonth = today.toYearMonth()

        // Each legend child is paired by index with a weekday starting Monday and shows only the
        // first letter of its short name, uppercased.
        binding.legendContainer.layoutDaysOfWeek.children.forEachIndexed { index, child ->
            (child as TextView).text =
                daysOfWeek[index].getDayOfWeekShortName()
                    .substring(0, 1)
                    .uppercase()
        }

        // Set up the calendar
        val firstDayOfWeek = WeekFields.of(DayOfWeek.MONDAY, 1).firstDayOfWeek
        // setup must run before scrollToMonth, since scrolling needs the month range to exist.
        binding.calendarView.setup(startMonth, endMonth, firstDayOfWeek)

        // Scroll to the selected or current month
        binding.calendarView.scrollToMonth(viewModel.getSelectedYearMonth() ?: currentMonth)

        // Show the label of the scrolled-to month
        binding.calendarView.monthScrollListener = { month ->
            binding.textViewMonthYear.text = month.yearMonth.getYearMonthLabel(false)
        }

        // Set up the left and right arrow buttons
        binding.buttonPreviousMonth.setOnClickListener { goToPreviousMonth(it) }
        binding.buttonNextMonth.setOnClickListener { goToNextMonth(it) }

        configureCalendarBinder(dateSelectedFrom)
    }

    /**
     * Steps relative to the first visible month; if none is visible, nothing happens.
     */
    private fun goToPreviousMonth(view: View) {
        binding.calendarView.findFirstVisibleMonth()?.let { currentMonth ->
            binding.calendarView.smoothScrollToMonth(currentMonth.yearMonth.previousMonth())
        }
    }

    private fun goToNextMonth(view: View) {
        binding.calendarView.findFirstVisibleMonth()?.let { currentMonth ->
            binding.calendarView.smoothScrollToMonth(currentMonth.yearMonth.nextMonth())
        }
    }

    private fun selectMonth(monthNumber: Int, year: String) {
        // The key is built without zero padding, so month 3 gives a key ending in "-3".
        viewModel.getShopperPerformanceData("$year-$monthNumber", "MONTH")
    }

    private fun selectWeek(date: String) {
        // Receives the Monday of the chosen week as an ISO string from onDaySelected.
        val selectedDate = parseDate(date)
        val yearWeek = formatYearWeek(selectedDate)
        viewModel.getShopperPerformanceData(yearWeek, "WEEK")
    }

    private fun selectYear(year: String) {
        viewModel.getShopperPerformanceData(year, "YEAR")
    }

    /**
     * Only updates the displayed range through the view model; the data request is made separately
     * by the select methods.
     */
    private fun setDateRange(startDate: String, endDate: String, rangeType: String) {
        val dateRangeRequest = DateRangeRequest(startDate, endDate, rangeType)
        viewModel.setDateRangeText(dateRangeRequest)
    }

    /**
     * Walks backward one month at a time from endDate while the cursor is still after startDate
     * minus one month, so the list is newest first. For a start and end on the same day of the
     * month, two months apart, the cursor takes end, end−1 and end−2 (equal to the start), giving
     * three entries.
     */
    private fun getMonthsBetween(startDate: String, endDate: String): List<YearMonths> {
        val startDateObj = parseDate(startDate)
        var startMonth = parseDate(endDate)
        val monthDateList = ArrayList<YearMonths>()
        while (startMonth.isAfter(startDateObj.minusMonths(1))) {
            val yearMonth = YearMonths(startMonth)
            monthDateList.add(yearMonth)
            startMonth = startMonth.minusMonths(1)
        }
        return monthDateList
    }

    /**
     * The button is enabled at once only for year; week and month keep it disabled until a day or
     * month item is clicked.
     */
    private fun onPeriodChecked(group: RadioGroup, checkedId: Int) {
        onPeriodSelected(checkedId)
        binding.buttonPositive.isEnabled = checkedId == R.id.radioButton_year
    }

    private fun onPeriodSelected(periodId: Int) {
        when (periodId) {
            R.id.radioButton_month -> {
                showPeriodContainer(R.id.radioButton_month)
            }

            R.id.radioButton_year -> {
                // Installs the year listener on the positive button before its container is shown.
                showYearAgo()
                showPeriodContainer(R.id.radioButton_year)
            }

            R.id.radioButton_week -> {
                showPeriodContainer(R.id.radioButton_week)
            }
        }
    }

    private fun showPeriodContainer(periodId: Int) {
        // Exactly one of the three containers is visible for a known period id.
        binding.layoutCalendarContainer.visibility = if (periodId == R.id.radioButton_week) View.VISIBLE else View.GONE
        binding.layoutMonthContainer.visibility = if (periodId == R.id.radioButton_month) View.VISIBLE else View.GONE
        binding.layoutYearContainer.visibility = if (periodId == R.id.radioButton_year) View.VISIBLE else View.GONE
    }

    private fun setupViews() {
        selectedDate?.let { date ->
            setupCalendar(date)
            setupMonthYearList(date)
        }
        // Week is shown initially without going through onPeriodChecked, so the positive button's
        // enabled state is not changed here.
        onPeriodSelected(R.id.radioButton_week)
        binding.buttonNegative.setSingleClickListener { dismiss() }
    }

    private fun setupMonthYearList(dateSelectedFrom: LocalDate) {
        val months = getMonthsBetween(dateSelectedFrom.toString(), today.toString())
        val monthYearItems = months.map {
            YearMonthItem(it.getDate(), false)
        }
        binding.recyclerViewMonths.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = this@DialogShopperPerformanceDatePicker.adapter
        }
        adapter.update(monthYearItems)

        // A mutable int box captured by the click lambda, so the highlighted position survives
        // across clicks; -1 means nothing is highlighted yet.
        val lastClickedItemPosition = Ref.IntRef()
        lastClickedItemPosition.element = -1

        adapter.setOnItemClickListener { item, itemView ->
            onMonthYearClicked(lastClickedItemPosition, item, itemView)
        }
    }

    private fun onMonthYearClicked(lastClickedItemPosition: Ref.IntRef, item: Item<*>, view: View) {
        val yearMonthItem = item as YearMonthItem
        // Desmarcar el ítem anterior
        val position = lastClickedItemPosition.element
        // Un-highlights the previous item. Clicking the same item again un-highlights it here and
        // then highlights it again below.
        if (position != -1) {
            val previousItem = adapter.getItem(position) as YearMonthItem
            previousItem.setHighlighted(false)
            previousItem.notifyChanged()
        }

        // Marcar como seleccionado el nuevo ítem o reseleccionar el mismo
        yearMonthItem.setHighlighted(true)
        item.notifyChanged() // Actualizar la vista
        // Actualizar la posición del último ítem seleccionado
        lastClickedItemPosition.element = adapter.getAdapterPosition(item)

        val selectedYear = yearMonthItem.yearText
        val selectedMonthNum = yearMonthItem.monthNumber

        binding.buttonPositive.isEnabled = true
        // Replaced on every click, so it captures only the most recently clicked item's year and
        // month.
        binding.buttonPositive.setSingleClickListener {
            val selectedMonth = Month.of(selectedMonthNum)
            val name = selectedMonth.getMonthName(false)
            // For a month, the range text gets the month name as its first value and the year as
            // its second.
            setDateRange(
                name,
                selectedYear, "MONTH"
            )
            selectMonth(selectedMonthNum, selectedYear)
            dismiss()
        }
    }

    private fun showYearAgo() {
        val currentYear = today.year.toString()
        // The range runs from the first day of the current year to today.
        val firstDayActualYear = today.withDayOfYear(1)
        binding.textViewYearStart.text = formatDayMonthYear(firstDayActualYear)
        binding.textViewYearEnd.text = formatDayMonthYear(today)

        binding.buttonPositive.setSingleClickListener {
            // A year range passes an empty string as its end value.
            setDateRange(
                formatLongDate(firstDayActualYear),
                "", "YEAR"
            )
            selectYear(currentYear)
            dismiss()
        }
    }


    /**
     * Called from the calendar binder whenever a day is clicked.
     */
    fun onDaySelected(day: CalendarDay) {
        binding.buttonPositive.setSingleClickListener {
            // with(DayOfWeek.MONDAY) and with(DayOfWeek.SUNDAY) stay inside the ISO Monday–Sunday
            // week, so a Wednesday maps to the Monday two days earlier and the Sunday four days
            // later. This matches the Monday-first calendar.
            val weekStartDate = formatLongDate(day.date.with(DayOfWeek.MONDAY))
            val weekEndDate = formatLongDate(day.date.with(DayOfWeek.SUNDAY))
            setDateRange(weekStartDate, weekEndDate, "WEEK")

            val date = day.date.with(DayOfWeek.MONDAY).toString()
            selectWeek(date)
            dismiss()
        }
        binding.buttonPositive.isEnabled = true
        // Redraws the visible days after the click.
        binding.calendarView.notifyCalendarChanged()
        val dateFromSelected = day.date.toString()
        viewModel.setDateSelection(dateFromSelected)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_shopper_performance_date_picker

    /**
     * Tapping outside the sheet or pressing back does not dismiss it; only the two buttons close
     * it.
     */
    override fun bindContentView() {
        super.bindContentView()
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel =
            ViewModelProvider(
                requireActivity(),
                ValvavanApplication.appComponent.viewModelFactory
            )[ShopperPerformanceViewModel::class.java]
        // Binding is set up before setupViews, which reads binding throughout.
        bindContentView()
        setupViews()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Configure the bottom sheet behavior
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Skipping the collapsed state and disabling drag keep the sheet from being swiped
            // closed.
            dialog.behavior.setState(3)
            dialog.behavior.setSkipCollapsed(true)
            dialog.behavior.setDraggable(false)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after setupViews has already run in onCreate, so only user changes to the
        // period reach onPeriodChecked.
        binding.radioGroupPeriod.setOnCheckedChangeListener { group, checkedId ->
            onPeriodChecked(group, checkedId)
        }
    }
}
