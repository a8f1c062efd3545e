/*
 * Acts as a routing screen with no layout of its own: it reads an is_live flag from its launch
 * extras and asks HelpCenterHandlerViewModel to load a version. Each state it observes picks a
 * support screen to start, and it finishes itself right after. UpdateRequired goes down the
 * non-live path and UpdateAvailable down the live path, each carrying the state's version. Any
 * other state falls back to the flag with that path's default version constant.
 */
package com.rennenia.supporthelpcenter.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.valvavan.base.ui.ValvavanBaseActivity
import com.rennenia.supporthelpcenter.viewmodels.HelpCenterHandlerViewModel
import com.rennenia.supporthelpcenter.viewmodels.UpdateState
import javax.inject.Inject
import unnamed.HelpCenterHelper
import unnamed.ViewModelFactory

class HelpCenterHandlerActivity : ValvavanBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: HelpCenterHandlerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCenterHelper.startHelpCenter(this, this)
        super.onCreate(savedInstanceState)
        bindViewModel()
    }

    private fun bindViewModel() {
        // A missing bundle or a missing key both give false.
        val isLive = intent.extras?.getBoolean(IS_LIVE_KEY) ?: false
        viewModel.apply {
            loadVersion(isLive)
            state.observe(this@HelpCenterHandlerActivity) { state ->
                when (state) {
                    is UpdateState.UpdateRequired -> launchNoLiveSupport(state.version)
                    is UpdateState.UpdateAvailable -> launchLiveSupport(state.version)
                    else -> routeByLiveness(isLive)
                }
                // Finishes after every observed state so this router does not stay on the back
                // stack.
                finish()
            }
        }
    }

    private fun routeByLiveness(isLive: Boolean) {
        if (isLive) {
            // Example: with is_live true and no update state, version 1 is passed, so the live
            // action intent is started with the original extras.
            launchLiveSupport(LIVE_VERSION)
        } else {
            launchNoLiveSupport(NO_LIVE_VERSION)
        }
    }

    private fun launchLiveSupport(version: Int) {
        // Only version 1 forwards this activity's extras, through an implicit intent built from an
        // action string; any other version opens HelpCenterLiveActivity with no extras.
        if (version == LIVE_VERSION) {
            val bundle = intent.extras
            Intent(LIVE_SUPPORT_ACTIVITY).apply {
                bundle?.let { putExtras(it) }
            }.let(::startActivity)
        } else {
            startActivity(Intent(this, HelpCenterLiveActivity::class.java))
        }
    }

    private fun launchNoLiveSupport(version: Int) {
        // Version 2 opens the in-module HelpCenterActivity; any other version starts the
        // action-string intent without forwarding extras.
        if (version == NO_LIVE_VERSION) {
            startActivity(Intent(this, HelpCenterActivity::class.java))
        } else {
            startActivity(Intent(NO_LIVE_SUPPORT_ACTIVITY))
        }
    }

    companion object {
        private const val LIVE_SUPPORT_ACTIVITY: String = "LiveSupportActivity"
        private const val NO_LIVE_SUPPORT_ACTIVITY: String = "NoLiveSupportActivity"
        private const val IS_LIVE_KEY: String = "is_live"
        private const val LIVE_VERSION: Int = 1
        private const val NO_LIVE_VERSION: Int = 2
    }
}
