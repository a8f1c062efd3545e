/*
 * Shows order history as tabs linked to a view pager, with the starting tab chosen from a deeplink
 * parameter. setupTabs must run before selectInitialTab, because the pager needs its adapter
 * before currentItem can point to a page.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.shopper.R
import unnamed.ActivityOrderHistoryBinding
import unnamed.HistoryPagerAdapter

class OrderHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderHistoryBinding

    private fun selectInitialTab() {
        // A status of "released", in any case, opens page 1; any other value opens page 0. A
        // missing parameter leaves the pager on its default page.
        getDeeplinkParameter("status")?.let { status ->
            val tabSelected = if ("released".equals(status, ignoreCase = true)) 1 else 0
            binding.viewPager.currentItem = tabSelected
        }
    }

    private fun setupTabs() {
        HistoryPagerAdapter(supportFragmentManager).also {
            it.setTitles(resources.getStringArray(R.array.history_tabs))
            binding.viewPager.adapter = it
            binding.tabLayout.setTabTextColors(
                ContextCompat.getColor(this, R.color.medium),
                ContextCompat.getColor(this, R.color.green)
            )
            // The tab labels are taken from the titles set on the adapter above.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_history)
        initToolbar(binding.layoutToolbar.toolbar)
        setupTabs()
        selectInitialTab()
    }
}
