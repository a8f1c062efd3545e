/*
 * Shows an inactive shopper's assigned store, shift hours and break hours, and opens a poll dialog
 * when poll data arrives. onCreateView fills the bold-headed connect message, then initViewModel
 * gets two activity-scoped view models and observes the work shift and poll LiveData against the
 * view lifecycle. handleData passes the shift fields to three setters. Each setter shows its view
 * only when its data is present and non-empty, using buildTitledText to put the value above a
 * smaller, muted label.
 */
package com.valvavan.rennenia.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.generic.PollInfoModel
import com.valvavan.rennenia.network.models.profile.WorkShiftShopper
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.NPSActivity
import com.valvavan.rennenia.ui.dialogs.NPSDialog
import com.valvavan.rennenia.viewModels.InactiveShopperViewModel
import com.valvavan.rennenia.viewModels.base.MainActivityViewModel
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.DateUtils
import unnamed.FragmentInactiveShopperBinding
import unnamed.TextHelper.applyRegexSpans
import unnamed.viewBindingFragment

class InactiveShopperFragment : BaseFragment() {

    private val binding: FragmentInactiveShopperBinding by viewBindingFragment(R.layout.fragment_inactive_shopper)

    private lateinit var inactiveShopperViewModel: InactiveShopperViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun getContainer(): Int = R.id.main_container

    private fun setConnectMessage() {
        // Bold the first line of the message
        binding.connectMessage.text = applyRegexSpans(
            getString(R.string.connect_to_get_orders),
            "(.*)\n",
            StyleSpan(Typeface.BOLD)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setConnectMessage()
        initViewModel()
        return binding.root
    }

    private fun initViewModel() {
        // Scoping to requireActivity makes these the same view model instances that the host
        // activity and its other fragments get, so state is shared with them rather than owned by
        // this fragment.
        inactiveShopperViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.getInstance().viewModelFactory
        ).get(InactiveShopperViewModel::class.java)

        mainActivityViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.getInstance().viewModelFactory
        ).get(MainActivityViewModel::class.java)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not stack duplicate callbacks.
        inactiveShopperViewModel.getWorkShiftShopperLive().observe(viewLifecycleOwner, ::handleData)

        mainActivityViewModel.pollData.observe(viewLifecycleOwner, ::openNPSDialog)
    }

    /**
     * Both ends are parsed with the same pattern, which has a literal Z, and are rendered as h:mm
     * a (14:05 becomes 2:05 PM). They then fill the two format arguments of the string resource.
     */
    private fun formatTimeRange(dateStart: String, dateEnd: String): String {
        return requireContext().getString(
            R.string.inactive_two_words_to,
            DateUtils.formatDate(
                DateUtils.parseDate(dateStart, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true),
                "h:mm a"
            ),
            DateUtils.formatDate(
                DateUtils.parseDate(dateEnd, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true),
                "h:mm a"
            )
        )
    }

    /**
     * Each section decides its own visibility, so one missing field hides only that row.
     */
    private fun handleData(shopperData: WorkShiftShopper) {
        setWorkPlace(shopperData.physicalStoreName)
        setSchedule(shopperData.startsAt, shopperData.endsAt)
        setBreakTime(shopperData.pauseStartsAt, shopperData.pauseEndsAt)
    }

    /**
     * The dialog shows the poll description. The chosen option and the whole poll model are passed
     * to NPSActivity as extras under these two keys.
     */
    private fun openNPSDialog(pollInfoModel: PollInfoModel) {
        showDialog(NPSDialog.newInstance(pollInfoModel.description) { pollInfoOption ->
            startActivity(
                StartActivityModel(
                    NPSActivity::class.java,
                    mapOf(
                        "key_nps_poll" to pollInfoModel,
                        "key_nps_poll_option" to pollInfoOption
                    )
                )
            )
        })
    }

    private fun setWorkPlace(place: String?) {
        var showSection = false
        val workPlace = binding.workPlace

        // A null or empty store name leaves showSection false, so the row is hidden instead of
        // showing a stale or blank value.
        place?.let {
            if (it.isNotEmpty()) {
                showSection = true
                workPlace.text = buildTitledText(
                    it,
                    workPlace.context.getString(R.string.inactive_work_place)
                )
            }
        }

        workPlace.visibility = if (showSection) VISIBLE else GONE
    }

    private fun setSchedule(dateStart: String?, dateEnd: String?) {
        var showSection = false
        val workSchedule = binding.workSchedule

        // Both ends must be non-empty, so a shift with only a start time hides the schedule row
        // entirely.
        if (dateStart != null && dateEnd != null && dateStart.isNotEmpty() && dateEnd.isNotEmpty()) {
            showSection = true
            val formattedSchedule = formatTimeRange(dateStart, dateEnd)
            workSchedule.text =
                buildTitledText(formattedSchedule, workSchedule.context.getString(R.string.inactive_work_schedule))
        }

        workSchedule.visibility = if (showSection) VISIBLE else GONE
    }

    private fun setBreakTime(dateStart: String?, dateEnd: String?) {
        var showSection = false
        val workSchedule = binding.breakTime

        // The same rule applies to the break: one missing end hides the row.
        if (dateStart != null && dateEnd != null && dateStart.isNotEmpty() && dateEnd.isNotEmpty()) {
            showSection = true
            val formattedSchedule = formatTimeRange(dateStart, dateEnd)
            workSchedule.text =
                buildTitledText(formattedSchedule, workSchedule.context.getString(R.string.inactive_work_break))
        }

        workSchedule.visibility = if (showSection) VISIBLE else GONE
    }
    /**
     * Callers pass the value as textTitle and the label as textDescription, so the value goes on
     * the first line in default style and the label on the second line. For value "Store A" and
     * label "Work place", the builder holds "Store A\n" (length 8), so both spans cover 8 to 18.
     */
    private fun buildTitledText(textTitle: String, textDescription: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        builder.append(textTitle).append('\n')

        val descriptionLen = builder.length
        val descriptionColor = ContextCompat.getColor(requireContext(), R.color.medium)
        val descriptionSpan = ForegroundColorSpan(descriptionColor)

        val descriptionSizeLen = builder.length
        val descriptionSizeSpan = AbsoluteSizeSpan(
            requireContext().resources.getDimensionPixelSize(R.dimen.font_caption1))

        builder.append(textDescription)
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span start would take the style,
        // while text appended at the end would not.
        builder.setSpan(descriptionSizeSpan, descriptionSizeLen, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(descriptionSpan, descriptionLen, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder
    }
}
