/*
 * Opens an editor for one registration field. onCreate reads a KeyItemSummary from the intent
 * extras and maps it to a registry fragment with fragmentForKey. It adds that fragment only when
 * findFragmentByTag finds no fragment under the fragment's name, which keeps a second copy from
 * being added. The toolbar's navigation button and the system back key both go through
 * onBackPressed. When exactly one back-stack entry remains, onBackPressed finishes the activity.
 */
package com.evdator.registry.ui.activities

import android.os.Bundle
import android.view.View

import com.evdator.registry.ui.fragments.RegistryBaseFragment
import com.evdator.registry.ui.fragments.RegistryCitiesFragment
import com.evdator.registry.ui.fragments.RegistryDateBirthFragment
import com.evdator.registry.ui.fragments.RegistryEmailFragment
import com.evdator.registry.ui.fragments.RegistryGenderFragment
import com.evdator.registry.ui.fragments.RegistryNameFragment
import com.evdator.registry.ui.fragments.RegistryPhoneFragment
import com.evdator.registry.ui.fragments.RegistryReferredFragment
import com.evdator.registry.ui.fragments.RegistryTransportFragment
import com.evdator.registry.ui.models.KeyItemSummary
import com.evdator.registry.ui.models.KeyItemSummary.BIRTHDATE
import com.evdator.registry.ui.models.KeyItemSummary.CITY
import com.evdator.registry.ui.models.KeyItemSummary.EMAIL
import com.evdator.registry.ui.models.KeyItemSummary.GENDER
import com.evdator.registry.ui.models.KeyItemSummary.LASTNAME
import com.evdator.registry.ui.models.KeyItemSummary.NAME
import com.evdator.registry.ui.models.KeyItemSummary.REFERRED
import com.evdator.registry.ui.models.KeyItemSummary.TELEPHONE
import com.evdator.registry.ui.models.KeyItemSummary.TRANSPORT
import com.valvavan.base.ui.ValvavanBaseFragment

import unnamed.ActivityEditFieldRecordBinding

class EditFieldRecordActivity : BaseRegistryActivity() {

    private lateinit var binding: ActivityEditFieldRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditFieldRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbar, true)
        binding.toolbar.setNavigationOnClickListener(::navigateBack)

        // If there are no extras, the key is absent, or the key has no mapping, no fragment is
        // added.
        intent.extras?.let {
            (it.getSerializable("KEY_EXTRA_ITEM_EDIT") as KeyItemSummary?)?.let { key ->
                fragmentForKey(key)?.let { fragment ->
                    if (supportFragmentManager.findFragmentByTag(fragment.name) == null) {
                        addFragment(fragment, true)
                    }
                }
            }
        }
    }

    /**
     * Each key gets a new fragment instance on every call, and NAME and LASTNAME share one screen.
     * Any key not listed falls to the empty else branch, so the method returns null and the caller
     * adds nothing.
     */
    private fun fragmentForKey(key: KeyItemSummary): ValvavanBaseFragment? {
        var fragment: RegistryBaseFragment? = null
        when (key) {
            TELEPHONE -> fragment =
                RegistryPhoneFragment.newInstance()

            EMAIL ->
                fragment = RegistryEmailFragment.newInstance()

            CITY ->
                fragment = RegistryCitiesFragment.newInstance()

            NAME, LASTNAME ->
                fragment = RegistryNameFragment.newInstance()

            BIRTHDATE ->
                fragment = RegistryDateBirthFragment.newInstance()

            TRANSPORT -> fragment =
                RegistryTransportFragment.newInstance()

            REFERRED ->
                fragment =
                    RegistryReferredFragment.newInstance()

            GENDER -> fragment =
                RegistryGenderFragment.newInstance()

            else -> {}
        }
        return fragment
    }

    /**
     * The unused view parameter lets this method be passed as the toolbar's click-listener
     * reference.
     */
    private fun navigateBack(view: View) {
        onBackPressed()
    }

    /**
     * With exactly one entry, the activity finishes instead of popping the last entry. With zero
     * entries or two or more, default handling applies; for example, a count of 2 pops one entry
     * and keeps the activity open.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
