/*
 * Renders one order row: the order id, customer, item counts, courier assignment and a colour
 * marker, plus picking and checkout stats for delivered orders. The status line shows one of three
 * things: the handoff time for delivered orders, a fixed delivery time for scheduled or
 * not-yet-current orders, or a countdown refreshed every second. bind fills every part from an
 * OrderStatusModel, and a click reports the model last bound. The countdown's Disposable is shared
 * between bind and the attach-state listener. It is disposed on every rebind and detach and
 * restarted on reattach, so a recycled row never keeps ticking for an earlier order.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.valvavan.base.extensions.getContextColor
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.information.DeliveryBoy
import com.valvavan.shopper.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unnamed.DateUtils
import unnamed.ItemNewGeneralOrderBinding
import unnamed.OrderStatusModel
import unnamed.OrderTextBindings
import unnamed.getDrawableOrNull
import unnamed.logError
import unnamed.tintDrawableWithResColor
import unnamed.toLongOrZero

/**
 * Each countdown subscription is also added to disposables, so clearing that container stops the
 * timers of every row that shares it.
 */
class ItemNewGeneralOrder(
    private val context: Context,
    private val disposables: CompositeDisposable,
    listener: (OrderStatusModel) -> Unit
) : GenericItemView<OrderStatusModel> {

    private val binding: ItemNewGeneralOrderBinding =
        ItemNewGeneralOrderBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Set only by bind. A click, getData or reattach handler that reads it earlier would throw,
     * which is why the attach handler checks isInitialized first.
     */
    private lateinit var orderStatusModel: OrderStatusModel
    /**
     * Non-null only while a countdown is running. It stays null for delivered and scheduled
     * orders, so a reattach simply rebinds their static status text.
     */
    private var timerSubscription: Disposable? = null

    init {
        with(binding.root) {
            layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setSingleClickListener { listener(orderStatusModel) }
            // Stops the order timer once the view is (or already is) detached from the window.
            if (!ViewCompat.isAttachedToWindow(this)) {
                timerSubscription?.dispose()
                timerSubscription = null
            }

            // The listener stays registered, so the timer is disposed on each detach and started
            // again when the view is reattached.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Guards against an attach that comes before the first bind, and against
                    // starting a second countdown while one is still running.
                    if (::orderStatusModel.isInitialized && timerSubscription == null) {
                        bindOrderTimer(orderStatusModel)
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                    timerSubscription?.dispose()
                    timerSubscription = null
                }
            })
        }
    }

    override fun getView(): View = binding.root

    override fun getData(): OrderStatusModel = orderStatusModel

    override fun bind(item: OrderStatusModel) {
        orderStatusModel = item

        // Stops the previous order's countdown before rebinding. Without this, its ticks would
        // keep overwriting the status text with the old order's ETA.
        timerSubscription?.dispose()
        timerSubscription = null

        binding.textViewOrderId.text = context.getString(R.string.checkout_order_id_label)
            .buildTextWithBoldAndColor(item.orderId)
        binding.textViewCustomerName.text = item.customerShortName

        bindVelocity(item)
        bindColor(item)
        bindItems(item)
        bindOrderTimer(item)
        OrderTextBindings.setOrderStatus(binding.textViewTagScheduled, item)
        bindCourier(item.deliveryBoy)
    }

    /**
     * Handles three cases. With no courier, it shows "not assigned" in the negative colour. For a
     * reassigned courier, it shows the name in bold with the content_B colour. Otherwise, it shows
     * the generic assigned label.
     */
    private fun bindCourier(person: DeliveryBoy?) {
        binding.textViewCourier.text = SpannableStringBuilder().apply {
            append(
                context.getString(R.string.copy_courier_label),
                ForegroundColorSpan(context.getContextColor(R.color.content_C)),
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(" ")
            if (person == null) {
                append(
                    context.getString(R.string.copy_not_assigned),
                    ForegroundColorSpan(context.getContextColor(R.color.primary_negative)),
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else if (person.isReassigned) {
                // Records where the name starts, so that the second span added below covers only
                // the name. A single append can attach just one span.
                val nameStart = length
                append(
                    person.shortCompleteName,
                    StyleSpan(Typeface.BOLD),
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(context.getContextColor(R.color.content_B)),
                    nameStart,
                    length,
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                append(
                    context.getString(R.string.copy_assigned),
                    ForegroundColorSpan(context.getContextColor(R.color.content_B)),
                    SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun bindVelocity(item: OrderStatusModel) {
        with(binding) {
            // Text is written only for delivered orders. For other orders the old text stays in
            // the views, but the lines below hide them.
            if (item.isDelivered) {
                textViewPickingVelocity.text = context.getString(R.string.copy_velocity_label)
                    .buildTextWithBoldAndColor(
                        context.getString(R.string.copy_seg_by_item, item.pickingRate)
                    )
                textViewCheckoutTimer.text = context.getString(R.string.copy_checkout_label)
                    .buildTextWithBoldAndColor(
                        context.resources.getQuantityString(
                            R.plurals.time_at_checkout,
                            item.cashLineTime,
                            item.cashLineTime
                        )
                    )
            }

            textViewPickingVelocity.isVisible = item.isDelivered
            textViewCheckoutTimer.isVisible = item.isDelivered
        }
    }

    private fun bindColor(item: OrderStatusModel) {
        with(binding) {
            // The marker is hidden for delivered orders, but its tint is still parsed and applied.
            imageViewOrderColor.isVisible = !item.isDelivered

            // If parsing fails, for example because of an unrecognised colour string, only an
            // error is logged. The marker keeps whatever tint it already had, possibly one from an
            // earlier order.
            try {
                imageViewOrderColor.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(item.orderColor))
            } catch (e: Exception) {
                logError(
                    ItemNewGeneralOrder::class.java.simpleName,
                    "Failed parsing order color."
                )
            }
        }
    }

    private fun bindItems(item: OrderStatusModel) {
        // Orders in preparation show checked/total plus a percentage. All other orders show only
        // the total count.
        val items = if (item.isInPreparation) {
            context.getString(
                R.string.copy_orders_status_items,
                item.checkedProductsNumber,
                item.totalProductCount,
                item.progressPercent
            )
        } else {
            item.totalProductCount.toString()
        }

        binding.textViewItems.text = context.getString(R.string.copy_items_label)
            .buildTextWithBoldAndColor(items)
    }

    private fun bindOrderTimer(item: OrderStatusModel) {
        // Branch order matters. A delivered order always shows its handoff time, even if it is
        // scheduled. Only an order that is placed now and has no scheduled change gets the live
        // countdown.
        when {
            item.isDelivered -> bindHandoffTime(item)
            item.isScheduledChange || !item.isPlacedNow -> bindDeliveryTime(item)

            else -> {
                // An initial delay of 0 makes the first tick fire at once, so the ETA appears as
                // soon as bind runs. Ticks are moved to the main thread because they update views.
                val interval = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                timerSubscription = interval.subscribe { bindEta(item) }.also(disposables::add)
            }
        }
    }

    private fun bindEta(item: OrderStatusModel) {
        // Maps 0 to 1 so that "0 minutes" is never shown. For example, 40 s left truncates to 0
        // minutes and is shown as 1 minute to handoff. Because toMinutes truncates toward zero, 50
        // s late also gives 0 and reads as 1 minute to handoff, while 90 s late gives -1 and reads
        // as delayed by 1 minute.
        val expectedAtMinutesDistance = minutesUntil(item.expectedAt).let {
            if (it == 0) 1 else it
        }

        // The plural quantity and the displayed number use the magnitude, because the sign is
        // already expressed by choosing the delayed branch or the time-to-handoff branch.
        val quantity = abs(expectedAtMinutesDistance)
        val minutes = context.resources.getQuantityString(
            R.plurals.minutes_formatted,
            quantity,
            quantity
        )

        if (expectedAtMinutesDistance >= 0)
            bindTimeToHandoff(minutes)
        else
            bindDelayed(minutes)
    }

    private fun bindHandoffTime(item: OrderStatusModel) {
        // orEmpty turns a null conversion result into an empty string, so the label still appears,
        // just with nothing in bold.
        val handoffTime = DateUtils.convertDate(
            originalDate = item.handoffAt,
            originalPattern = "yyyy-MM-dd HH:mm:ss",
            resultPattern = "HH:mm"
        ).orEmpty()

        binding.textViewStatus.text = context.getString(R.string.copy_orders_status_handoff)
            .buildTextWithBoldAndColor(handoffTime)

        binding.imageViewStatus.setImageDrawable(
            context.getDrawableOrNull(R.drawable.ic_icon_check_notify)?.tintDrawableWithResColor(
                context,
                R.color.primary_positive
            )
        )
    }

    private fun bindDeliveryTime(item: OrderStatusModel) {
        // Falls back to placeAt when expectedAt is null.
        val date = DateUtils.formatDateTime(
            dateString = item.expectedAt ?: item.placeAt,
            originalPattern = "yyyy-MM-dd HH:mm:ss",
            resultPattern = "d MMMM hh:mm a"
        )

        binding.textViewStatus.text = SpannableStringBuilder().apply {
            append(
                context.getString(R.string.order_delivery_time, date),
                ForegroundColorSpan(context.getContextColor(R.color.content_C)),
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.imageViewStatus.setImageDrawable(
            context.getDrawableOrNull(R.drawable.ic_clock_24dp)?.tintDrawableWithResColor(
                context,
                R.color.content_C
            )
        )
    }

    private fun bindDelayed(minutes: String) {
        binding.textViewStatus.text = context.getString(R.string.copy_delayed_by)
            .buildTextWithBoldAndColor(minutes)

        binding.imageViewStatus.setImageDrawable(
            context.getDrawableOrNull(R.drawable.ic_alert_triangle)?.tintDrawableWithResColor(
                context, R.color.primary_negative
            )
        )
    }

    private fun minutesUntil(expectedAt: String?): Int {
        val date = DateUtils.parseDate(expectedAt, "yyyy-MM-dd HH:mm:ss")?.time.toLongOrZero()
        // The millisecond difference is truncated to whole minutes. For example, 150 000 ms gives
        // 2, and -150 000 ms gives -2.
        return TimeUnit.MILLISECONDS.toMinutes(date - Date().time).toInt()
    }

    private fun bindTimeToHandoff(minutes: String) {
        binding.textViewStatus.text = SpannableStringBuilder().apply {
            append(
                context.getString(R.string.copy_time_to_handoff_start),
                ForegroundColorSpan(context.getContextColor(R.color.content_C)),
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The bold span starts here so that it covers the minutes together with their padding
            // spaces. append returns the builder itself, which is why setSpan can be chained onto
            // it.
            val boldStart = length
            append(" $minutes ",
                ForegroundColorSpan(context.getContextColor(R.color.content_B)),
                SPAN_INCLUSIVE_EXCLUSIVE
            ).setSpan(StyleSpan(Typeface.BOLD), boldStart, length, SPAN_INCLUSIVE_EXCLUSIVE)

            append(
                context.getString(R.string.copy_time_to_handoff_end),
                ForegroundColorSpan(context.getContextColor(R.color.content_C)),
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.imageViewStatus.setImageDrawable(
            context.getDrawableOrNull(R.drawable.ic_clock_24dp)?.tintDrawableWithResColor(
                context,
                R.color.content_C
            )
        )
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    /**
     * Builds "receiver + space + bolded". The receiver uses the content_C colour, and the bolded
     * part uses content_B and bold. The bold span starts at length - bolded.length, so it covers
     * exactly the appended value. For example, with a bolded value of "12", the span covers the
     * last 2 characters.
     */
    private fun String.buildTextWithBoldAndColor(bolded: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(
                this@buildTextWithBoldAndColor,
                ForegroundColorSpan(context.getContextColor(R.color.content_C)),
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            append(" ")
            append(
                bolded,
                ForegroundColorSpan(context.getContextColor(R.color.content_B)),
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                length - bolded.length,
                length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

}
