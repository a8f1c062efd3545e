/*
 * Shows the live-support state of an undelivered-order ticket passed in the fragment arguments,
 * and counts down to its limit time. After view creation, the activity-scoped view model is bound
 * and the ticket is sorted into a retry, waiting or active state. In the active state, a
 * one-second timer refreshes the countdown. When the timer stream completes, the ticket is rebound
 * from its stored ids. The waiting state fills a list of tappable options from the descriptions
 * array, which subclasses supply. Timer subscriptions live in one composite that is cleared when
 * the stream completes and when the view is destroyed.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.shopper.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.BaseFragment
import unnamed.BaseSupportBinding
import unnamed.CustomerNotAnswerOption
import unnamed.DateUtils
import unnamed.ItemPaymentDescriptionBinding
import unnamed.formatCountdown
import unnamed.millisUntil
import unnamed.minutesUntil

abstract class OrderUndeliveredFragment : BaseFragment() {
    protected lateinit var binding: BaseSupportBinding
    protected lateinit var viewModel: LiveSupportViewModel
    protected lateinit var descriptions: Array<String>

    /**
     * Read from the "ticket_data" argument in onCreate; while it is null, loadTicketState leaves
     * the screen in its layout defaults.
     */
    private var helpCenterModel: CustomHelpCenterModel? = null
    private var orderId: String? = null
    private var ticketId: String? = null
    private var deadline: String? = null
    /**
     * Holds the value returned by millisUntil for the current deadline; the timer stream ends at a
     * tick where this is zero or below.
     */
    private var remainingSeconds: Long = 0

    /**
     * Uses clear rather than dispose, so the same composite can take the new timer after reload.
     */
    private var disposables = CompositeDisposable()


    open fun onInitialized() {}

    abstract fun loadOptions()

    /**
     * Stamps the update time, hides retry and shows the waiting text even when model is null; only
     * a non-null model goes on to bindTicket.
     */
    open fun showResolvedTicket(model: CustomHelpCenterModel?) {
        binding.tvLastUpdate.text = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        binding.imgPhone.visibility = View.VISIBLE
        binding.layoutRetry.visibility = View.GONE
        binding.txtWaitingTicket.visibility = View.VISIBLE

        val data = model ?: return
        bindTicket(data)
    }

    /**
     * Runs on the main thread, once directly from showActiveState and then on each timer tick.
     */
    open fun updateRemainingTime() {
        val end = deadline
        remainingSeconds = end.millisUntil()
        binding.tvRemainingTime.text = context!!.formatCountdown(remainingSeconds, false)
    }

    private fun showRetryState() {
        binding.layoutRetry.visibility = View.VISIBLE
        binding.txtWaitingTicket.visibility = View.GONE
        binding.layoutWaiting.visibility = View.GONE
    }

    fun readArguments() {
        arguments?.let { helpCenterModel = it.getParcelable("ticket_data") }
    }

    /**
     * Runs after onInitialized, so a subclass can prepare state before any ticket state is shown.
     */
    private fun loadTicketState() {
        binding.viewModel = viewModel
        viewModel.updateNotifyTexts()
        val args = helpCenterModel ?: return
        if (args.isSentProgressCategory()) {
            showResolvedTicket(args)
        } else {
            showRetryState()
        }
    }

    /**
     * Keeps the ticket's notificationType and ticketKey so that reload can rebuild the model and
     * the option list can use them later.
     */
    private fun bindTicket(model: CustomHelpCenterModel) {
        orderId = model.notificationType
        ticketId = model.ticketKey

        // A ticket with no limit time goes straight to the waiting state and leaves the previous
        // deadline in place.
        val deadline = model.limitTime ?: run {
            showWaitingState()
            return
        }

        this.deadline = deadline
        val minutes = deadline.minutesUntil()
        // the countdown is shown only while the limit time is at most five minutes away
        val showActiveUI = minutes <= 5.0 && minutes > 0.0

        // For example, 3.5 minutes left shows the countdown, while 0 or 7 minutes left shows the
        // waiting options.
        if (showActiveUI) showActiveState() else showWaitingState()
    }


    /**
     * takeUntil passes the tick on and then completes, so completion follows the first tick that
     * sees remainingSeconds at zero or below; an error is only printed and does not trigger
     * reload.
     */
    private fun startTimer() {
        disposables.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil { remainingSeconds <= 0L }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateRemainingTime()
                    },
                    {
                        it.printStackTrace()
                    },
                    {
                        reload()
                    }
                )
        )

    }

    /**
     * Also marks the ticket as viewed and rebuilds the option list each time the ticket falls back
     * to waiting.
     */
    private fun showWaitingState() {
        viewModel.markTicketAsViewed(ticketId)
        binding.imgPhone.alpha = 0.2f
        binding.txtWaitingTicket.alpha = 0.2f
        binding.tvRemainingTime.visibility = View.GONE
        binding.txtAttendedTicket.visibility = View.GONE
        binding.layoutWaiting.visibility = View.VISIBLE
        populateOptions()
        binding.tvUpdateTime.text = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
    }


    private fun showActiveState() {
        binding.imgPhone.alpha = 1.0f
        binding.txtWaitingTicket.alpha = 1.0f
        binding.tvRemainingTime.visibility = View.VISIBLE
        binding.txtAttendedTicket.visibility = View.VISIBLE
        binding.layoutWaiting.visibility = View.GONE
        // The listener captures the field and not its value, so it reports whatever ticketId holds
        // when the view is tapped.
        binding.txtAttendedTicket.setOnClickListener { viewModel.finishWithMarkedTicket(ticketId) }
        binding.layoutOptions.visibility = View.GONE

        updateRemainingTime()
        startTimer()
    }

    /**
     * Clears the finished timer before bindTicket picks a state again, so a new timer started by
     * showActiveState does not run next to the old one.
     */
    private fun reload() {
        disposables.clear()
        val data = CustomHelpCenterModel(orderId, ticketId)
        bindTicket(data)
    }

    private fun setupViews() {
        loadOptions()
        observeViewModel()
    }

    abstract fun observeViewModel()

    private fun addOptionView(
        container: ViewGroup,
        option: CustomerNotAnswerOption
    ): ItemPaymentDescriptionBinding {
        val endPadding = resources.getDimensionPixelOffset(R.dimen.spacing_huge)
        val startPadding = resources.getDimensionPixelOffset(R.dimen.spacing_xxxxhuge)

        // attachToParent is true, so each item is added to the container here; the returned
        // binding is not needed to show it.
        val itemBinding = DataBindingUtil.inflate<ItemPaymentDescriptionBinding>(
            layoutInflater,
            R.layout.item_payment_description,
            container,
            true
        )

        with (itemBinding) {
            //set padding and background
            root.setPadding(startPadding, 0, endPadding, 0)
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            //hide rb
            rbPayment.visibility = View.GONE

            //set texts and options
            tvPaymentDescription.text = option.description
            tvPaymentDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
            readRedxMessages.visibility = View.VISIBLE

            root.setOnClickListener { viewModel.onCustomerOptionSelected(option) }
        }

        return itemBinding
    }

    /**
     * Removes earlier rows first, so repeated waiting states do not stack duplicate options.
     */
    private fun populateOptions() {
        binding.layoutOptions.removeAllViews()
        binding.layoutOptions.visibility = View.VISIBLE
        val layout = binding.layoutOptions
        viewModel.currentOption = orderId

        // Stops here when the fragment is detached; the cleared, visible container then stays
        // empty.
        if (!isAdded) return

        // Each option carries its array position, e.g. ["a", "b"] gives options (0, "a") and (1,
        // "b"); descriptions must already be assigned by this point.
        descriptions.withIndex().forEach { (index, entry) ->
            addOptionView(layout, CustomerNotAnswerOption(index, entry))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_order_undelivered, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to the activity, so this fragment shares its instance with
        // other fragments in the same activity.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.getInstance().viewModelFactory)
            .get(LiveSupportViewModel::class.java)
        onInitialized()
        loadTicketState()
        setupViews()
    }

    override fun onDestroyView() {
        // Clears the timer so that no tick reaches the binding after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }
}
