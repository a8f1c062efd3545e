/*
 * Shows a read-only list of an order's charges, taken from the fragment arguments, in a
 * RecyclerView backed by one GenericAdapter. onCreate reads the charges and the total, and
 * onCreateView inflates the layout, sets up the list and then fills it. Items go in a fixed order:
 * a title, one entry per charge, the total earnings, and a button that navigates to the screen for
 * requesting another charge. createItemView builds the view for each view type when the adapter
 * asks for one.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.baseorders.models.OrderCharge
import com.valvavan.shopper.R
import unnamed.BaseFragment
import unnamed.ButtonItem
import unnamed.ButtonItemView
import unnamed.CategoryTextView
import unnamed.ChargeItemView
import unnamed.SmallGrayCategory
import unnamed.SpacerItemView
import unnamed.SpacingItemDecoration

class LiveSupportChargesFragment : BaseFragment() {

    /**
     * Stays an empty list when there are no arguments, and becomes null when arguments exist but
     * lack the key; populateItems skips the charges in both cases.
     */
    private var orderCharges: List<OrderCharge>? = emptyList()
    private var totalEarnings: Double = 0.0
    private lateinit var recyclerViewCharges: RecyclerView
    private lateinit var rootView: View

    /**
     * Created on first use and kept for the fragment's lifetime, so it outlives recreated views.
     */
    private val orderChargesAdapter by lazy { GenericAdapter(::createItemView, true) }
    private val spacingLarge: Int by lazy { resources.getDimensionPixelSize(R.dimen.spacing_xlarge) }

    private fun getAdapter() = orderChargesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getDouble returns 0.0 when the key is missing, so the total item is still
            // added.
            totalEarnings = it.getDouble("TOTAL_EARNINGS")
            orderCharges = it.getParcelableArrayList("ORDER_CHARGES")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before setupRecyclerView, which reads the lateinit rootView.
        rootView = inflater.inflate(R.layout.fragment_live_support_charges, container, false)
        setupRecyclerView()
        populateItems()
        return rootView
    }

    private fun setupRecyclerView() {
        recyclerViewCharges = rootView.findViewById(R.id.recyclerView_charge_options)
        recyclerViewCharges.addItemDecoration(
            SpacingItemDecoration(
                recyclerViewCharges.resources.getDimensionPixelSize(R.dimen.spacing_small)
            )
        )
        recyclerViewCharges.setPadding(
            spacingLarge,
            spacingLarge,
            spacingLarge,
            spacingLarge
        )
        recyclerViewCharges.adapter = getAdapter()
    }

    private fun populateItems() {
        // Clearing first keeps a second onCreateView on the same fragment from appending duplicate
        // items to the retained adapter.
        getAdapter().clearAll()
        addTitleItem()
        orderCharges?.let { addChargeItems(it) }
        addTotalEarningsItem(totalEarnings)
        addOtherChargeItem()
    }

    private fun addChargeItems(orderCharges: List<OrderCharge>) {
        for (orderCharge in orderCharges) {
            getAdapter().addItem(
                GenericCategoryItemAbstract(
                    orderCharge,
                    getChargeTitle(orderCharge),
                    3
                )
            )

        }
    }

    /**
     * Maps the earning type to a label. For example, "OrderEarningWaitInPoint" gives the waiting
     * title, and any unlisted type gets the generic other text.
     */
    private fun getChargeTitle(orderCharge: OrderCharge): String {
        return getString(
            when (orderCharge.earningType) {
                "OrderEarningStoreToClientDistance" -> R.string.charges_title_distance
                "OrderEarningWaitInPoint" -> R.string.charges_title_waiting
                else -> R.string.copy_other
            }
        )
    }

    private fun addTotalEarningsItem(totalEarnings: Double) {
        getAdapter().addItem(GenericItemAbstract(totalEarnings, 4))
    }

    private fun addTitleItem() {
        getAdapter().addItem(GenericItemAbstract(getString(R.string.charges_title), 1))
    }

    private fun addOtherChargeItem() {
        getAdapter().addItem(
            GenericItemAbstract(ButtonItem(R.string.charges_i_need_other_charge,
                ::onOtherChargeClick
            ), 2)
        )
    }

    /**
     * Needs the fragment to be hosted by a NavHostFragment; the clicked view is not used.
     */
    private fun onOtherChargeClick(view: View) {
        NavHostFragment.findNavController(this)
            .navigate(
                R.id.action_liveSupportChargesFragment_to_liveSupportRequestChargeFragment
            )
    }

    /**
     * Any view type other than 1, 1004, 2 or 4 gets a ChargeItemView.
     */
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val context = parent.context
        return when (viewType) {
            1 -> CategoryTextView(context)
            1004 -> SmallGrayCategory(context)
            2 -> ButtonItemView(context)
            4 -> SpacerItemView(context)

            else -> ChargeItemView(context)
        }
    }

}
