/*
 * Binds each day cell of a month calendar view: it shows the day number, greys out days before
 * date, and paints the range held in dateRange. bind resets every cell to its defaults and then
 * picks the range styling. Each DayViewContainer adds a click listener that may replace dateRange
 * and report the tapped day through onItemClicked. Cells are not rebound here, so a new range only
 * shows once the calendar binds the cells again.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.shopper.R
import java.time.LocalDate
import unnamed.CalendarDayBinding
import com.kizitonwose.calendar.view.MonthDayBinder
import unnamed.DateSelection
import com.kizitonwose.calendar.view.ViewContainer
import unnamed.getWeekRange
import unnamed.resolveColor

/*
 * Used for managing all day cells.
 * Days inside the selected range get a continuous background,
 * the first and last days of the range get the round background as well.
 */
class CalendarBinder(
    context: Context,
    val date: LocalDate,
    val today: LocalDate,
    dateSelection: DateSelection?,
    val onItemClicked: (CalendarDay) -> Unit
) : MonthDayBinder<CalendarBinder.DayViewContainer> {

    /**
     * Starts from the given selection, or an empty DateSelection when none is passed; a tap
     * replaces it.
     */
    private var dateRange: DateSelection = dateSelection ?: DateSelection()
    private val selectedColor = context.resolveColor(R.color.green_dark_medium)
    private val rangeColor = context.resolveColor(R.color.green_light)

    private fun showRangeBackground(view: View) {
        view.setBackgroundColor(rangeColor)
        view.visibility = View.VISIBLE
    }

    private fun showEdgeBackground(firstView: View, secondView: View) {
        firstView.setBackgroundColor(selectedColor)
        firstView.visibility = View.VISIBLE
        secondView.setBackgroundColor(selectedColor)
        secondView.visibility = View.VISIBLE
    }

    override fun bind(container: DayViewContainer, data: CalendarDay) {
        container.day = data
        val textView = container.binding.layoutDayText
        val roundBackgroundView = container.binding.roundBackgroundView
        val continuousBackgroundView = container.binding.continuousBackgroundView
        // Either end may be null, and then only a matching end is marked and no middle strip is
        // drawn.
        val (rangeStart, rangeEnd) = dateRange

        // Containers are reused for other days, so visibility, colour and typeface go back to the
        // container's defaults first; without this a reused cell could keep an old highlight.
        roundBackgroundView.visibility = View.GONE
        continuousBackgroundView.visibility = View.GONE
        textView.setTextColor(container.defaultTextColors)
        textView.typeface = container.defaultTypeface

        textView.text = data.date.dayOfMonth.toString()

        when (data.position) {
            DayPosition.MonthDate -> {
                // Days earlier than date get content_B and return before any range check, so they
                // never show a selection.
                if (data.date.isBefore(LocalDate.of(date.year, date.month, date.dayOfMonth))) {
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.content_B))
                    textView.typeface = Typeface.DEFAULT
                    return
                }

                when {
                    // Order matters: for a range from the 5th to the 9th, the 5th and 9th get the
                    // edge style and the 6th to 8th only the strip; when start equals end the
                    // first branch wins.
                    data.date == rangeStart -> showEdgeBackground(roundBackgroundView, continuousBackgroundView)
                    rangeStart != null && rangeEnd != null && data.date > rangeStart && data.date < rangeEnd -> {
                        showRangeBackground(continuousBackgroundView)
                    }
                    data.date == rangeEnd -> showEdgeBackground(roundBackgroundView, continuousBackgroundView)
                }
            }
            // Days from neighbouring months are dimmed with content_D but still get range styling,
            // so a range across a month boundary looks continuous.
            DayPosition.InDate, DayPosition.OutDate -> {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.content_D))
                textView.typeface = Typeface.DEFAULT

                when {
                    data.date == rangeStart -> showEdgeBackground(roundBackgroundView, continuousBackgroundView)
                    rangeStart != null && rangeEnd != null && data.date > rangeStart && data.date < rangeEnd -> {
                        showRangeBackground(continuousBackgroundView)
                    }
                    data.date == rangeEnd -> {
                        showEdgeBackground(roundBackgroundView, continuousBackgroundView)
                    }
                }
            }
            else -> {
            }
        }
    }

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = CalendarDayBinding.bind(view)
        val defaultTextColors = binding.layoutDayText.textColors
        val defaultTypeface: Typeface? = binding.layoutDayText.typeface

        /**
         * Accepts the tap when the day equals today, or is on or after date and before today; with
         * date the 10th and today the 15th, the 12th and 15th are accepted and the 9th and 16th
         * ignored.
         */
        private fun applySelection(date: LocalDate) {
            val isTomorrow = day.date == today
            val isDaysAfterCurrentDayMonth =
                day.date.isAfter(date.minusDays(1))

            val isFutureDate = day.date.isBefore(today)

            if (isTomorrow || (isDaysAfterCurrentDayMonth && isFutureDate)) {
                // The range is replaced before the callback runs, so the callback already sees the
                // new state.
                this@CalendarBinder.dateRange = getWeekRange(day.date)
                onItemClicked(day)
            }
        }

        init {
            // Passes the binder's date, not the cell's day, as the lower bound.
            view.setSingleClickListener { applySelection(date) }
        }
    }

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view)
    }
}
