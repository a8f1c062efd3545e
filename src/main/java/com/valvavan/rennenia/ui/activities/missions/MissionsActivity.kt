/*
 * Shows missions in two swipeable tabs, in progress and completed, each a MissionsFragment created
 * with a status string. The tab layout is linked to the pager.
 */
package com.valvavan.rennenia.ui.activities.missions

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.fragments.missions.MissionsFragment
import com.valvavan.shopper.R
import unnamed.MissionsBinding
import unnamed.MissionsPagerAdapter

class MissionsActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val binding = DataBindingUtil.setContentView<MissionsBinding>(this, R.layout.activity_missions)
        initToolbar(binding.layoutToolbar.toolbar)
        binding.viewPager.apply {
            adapter = MissionsPagerAdapter(supportFragmentManager).also {
                // List order sets tab order, and each pair gives a tab title and the fragment
                // shown under it.
                it.setPages(listOf(
                        getString(R.string.missions_in_progress) to MissionsFragment.newInstance("not_finished"),
                        getString(R.string.missions_completed) to MissionsFragment.newInstance("finished")
                ))
            }
        }
        // The tabs take their titles and count from the pager adapter set above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
