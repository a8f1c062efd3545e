/*
 * A Groupie list item that shows the year and full month name of a date, with a green background
 * when selected and a gray one otherwise.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.xwray.groupie.databinding.BindableItem as BindingItem

import com.valvavan.shopper.R

import java.time.LocalDate

class YearMonthItem(
    private val date: LocalDate,
    private var selected: Boolean
) : BindingItem<ItemShopperPerformanceYearMonthBinding>() {

    val monthNumber: Int get() = date.month.value
    val yearText get() = date.year.toString()

    private lateinit var binding: ItemShopperPerformanceYearMonthBinding

    private fun ItemShopperPerformanceYearMonthBinding.bindView() {
        // Keeps the latest binding so that setBackgroundRes can be called later. Calling it before
        // the first bind throws, because the lateinit field is still unset.
        this@YearMonthItem.binding = this
        textViewYear.text = date.year.toString()
        textViewMonth.text = date.month.getMonthName(short = false)
        if (selected) {
            setBackgroundRes(R.drawable.box_round_borders_green_fill_with_green_8dp)
        } else {
            setBackgroundRes(R.drawable.box_round_borders_gray_fill_with_white_8dp_rounded)
        }
    }

    override fun bind(itemShopperPerformanceYearMonthBinding: ItemShopperPerformanceYearMonthBinding, position: Int) {
        itemShopperPerformanceYearMonthBinding.bindView()
    }

    override fun getLayout() = R.layout.item_shopper_performance_year_month

    fun setBackgroundRes(@DrawableRes backgroundRes: Int) {
        binding.viewBackground.setBackgroundResource(backgroundRes)
    }

    /**
     * This only updates the flag. The background changes on the next bind, not right away.
     */
    fun setHighlighted(highlighted: Boolean) {
        selected = highlighted
    }
}
