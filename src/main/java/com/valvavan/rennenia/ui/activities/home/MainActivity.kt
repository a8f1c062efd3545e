/*
 * Runs the app's main screen: a toolbar with an active switch and chat, refresh and menu buttons,
 * a navigation drawer, and one content fragment chosen from an inactive-shopper view, an
 * in-progress orders view and a chat view. onCreate injects dependencies, gets the view model,
 * picks the first fragment and wires listeners and observers. onResume then matches the switch and
 * toolbar to profileManager.isValvavanUser(), starts the process service and checks location
 * permissions. View model events drive switch resets, drawer closing, unread counters and a
 * camera-then-photo-confirmation chain finished in onActivityResult.
 */
package com.valvavan.rennenia.ui.activities.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.services.ApplicationProcessService
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.missions.MissionsActivity
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.rennenia.ui.fragments.ChatHomeFragment
import com.valvavan.rennenia.ui.fragments.InProgressOrdersFragment
import com.valvavan.rennenia.ui.fragments.InactiveShopperFragment
import com.valvavan.rennenia.viewModels.base.MainActivityViewModel
import com.valvavan.shopper.R
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.Event
import unnamed.MediaFileHelper
import unnamed.NavDrawerActivityBinding
import unnamed.PermissionHelper
import unnamed.ProductScannerActivity
import unnamed.StoreFeaturesViewModel
import unnamed.launchService
import unnamed.startGenericCamera
import unnamed.startPhotoProfileConfirmation

class MainActivity: ProductScannerActivity() {

    /**
     * Set by createAppComponent().inject in onCreate, so reading it before that call throws for an
     * uninitialized lateinit.
     */
    @Inject
    lateinit var profileManager: ProfileManager

    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * The fragments are built once per activity and reused, so returning to orders shows the same
     * instance whose loadingState is observed in onCreate.
     */
    private val inProgressOrdersFragment = InProgressOrdersFragment()
    private val chatHomeFragment = ChatHomeFragment()
    private val inactiveShopperFragment =InactiveShopperFragment()
    /**
     * 1 while orders are shown and 2 while chat is shown; only the chat button and onBackPressed
     * change it.
     */
    private var currentTab = 1
    /**
     * The layout is inflated and set as content on the first access of binding, not at a fixed
     * step in onCreate.
     */
    private val binding: NavDrawerActivityBinding by lazy {
        DataBindingUtil.setContentView<NavDrawerActivityBinding>(this,
                            R.layout.activity_main)
    }
    /**
     * Read from the launching intent on each access; a missing extra gives an empty string, which
     * matches no tab.
     */
    private val selectedTab
        get() = intent.extras?.getString("tab_selected") ?: ""

    /**
     * Clearing the back stack after the replace leaves the chosen fragment as the only content, so
     * Back does not step through earlier tabs.
     */
    private fun showFragment(fragment: BaseFragment) {
        replaceFragment(fragment)
        clearBackStack()
    }

    /**
     * The flag is inverted: true hides the chat button and false shows it.
     */
    private fun handleChatVisibility(visible: Boolean) {
        binding.mainToolbar.imageViewChat.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    /**
     * Inverted like handleChatVisibility: true hides the refresh button.
     */
    private fun setRefreshIconVisible(visible: Boolean) {
        binding.mainToolbar.imageViewRefresh.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything that reads profileManager, including the observers
        // below and onResume.
        createAppComponent().inject(this)
        mainActivityViewModel = ViewModelProvider(this, ValvavanApplication
                                            .getInstance().viewModelFactory)
                                            .get(MainActivityViewModel::class.java)
        selectInitialTab()
        mainActivityViewModel.reloadStores()
        ViewModelProvider(this, ValvavanApplication
                            .getInstance().viewModelFactory)
                            .get(StoreFeaturesViewModel::class.java)
        bindToolbarListeners()
        subscribeEventsMainActivity()
        // While loadingState emits true the chat button is hidden, and it reappears on false.
        inProgressOrdersFragment.loadingState
                .observe(this, ::handleChatVisibility)
        adjustRingerVolume()
    }

    override fun onResume() {
        super.onResume()
        // Syncing runs first so the toolbar and fragment match the profile before the permission
        // check below may deactivate the shopper.
        syncActiveState()
        startProcessService()
        ValvavanApplication.getInstance().setAppReady(true)
        validateUserPermissions()
    }

    private fun selectInitialTab() {
        // The missions screen opens on top unless the beta flag is set, and a fragment is still
        // chosen underneath in both cases.
        if (selectedTab == "tab_mission") {
            if (!mainActivityViewModel.isBetaFunctionEnabled("hide_profile_missions")) {
                startActivityForResultModel(StartActivityModel(MissionsActivity::class.java))
            }
        }
        showFragment( if (mainActivityViewModel.canShowActivation())
                                    inactiveShopperFragment
                                else
                                    inProgressOrdersFragment)
    }

    // Raises a low notification volume to 60% when the ringer mode is normal.
    private fun adjustRingerVolume() {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        val currentVolume = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        // Integer math, e.g. max 7 and current 3 gives 42, which is in range, so the volume
        // becomes (7 * 0.6).toInt() = 4; a current volume of 0 gives 0 and is left muted.
        val percentage = currentVolume * 100 / maxVolume
        if (audio.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            if (percentage in 1..59) {
                audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
                                        (maxVolume * 0.6).toInt(),
                                        AudioManager.FLAG_SHOW_UI)
            }
        }
    }

    private fun applyActiveState(active: Boolean) {
        // The listener is removed before isChecked is set so the change made here sends no
        // deactivation request, and it is attached again at the end.
        binding.mainToolbar.switchActive.setOnCheckedChangeListener(null)
        binding.mainToolbar.switchActive.isChecked = active
        // updateToolbar also replaces the fragment and clears the back stack.
        updateToolbar(active)
        bindSwitchListener()
    }

    private fun bindToolbarListeners() {
        bindSwitchListener()
        binding.mainToolbar.imageViewRefresh.setOnClickListener {
            inProgressOrdersFragment.refreshOrders()
        }
        binding.mainToolbar.imageViewChat.setOnClickListener {
            currentTab = 2
            showFragment(chatHomeFragment)
            // The toolbar stays hidden while chat is shown until onBackPressed or updateToolbar
            // makes it visible again.
            binding.mainToolbar.root.visibility = View.GONE
        }
        binding.mainToolbar.imageViewMenu.setOnClickListener {
            // A shopperProfileState emission closes the drawers.
            mainActivityViewModel.refreshShopperState()
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    private fun bindSwitchListener() {
        // Any toggle, on or off, sends an Event built from isValvavanUser() rather than from the
        // new switch position.
        binding.mainToolbar.switchActive
                .setOnCheckedChangeListener { _, checked ->
                    mainActivityViewModel.onDeactivationRequested(Event(profileManager.isValvavanUser()))
                }
    }

    private fun updateToolbar(active: Boolean) {
        binding.mainToolbar.root.visibility = View.VISIBLE
        binding.mainToolbar.textViewStatus.text = getString(when {
                                                        active -> R.string.toolbar_active
                                                        else -> R.string.toolbar_inactive
                                                    })
        // Uses the same choice as selectInitialTab, so each toolbar update swaps the fragment and
        // drops the back stack.
        showFragment(if (mainActivityViewModel.canShowActivation())
                            inactiveShopperFragment
                        else
                            inProgressOrdersFragment)
        handleChatVisibility(mainActivityViewModel.canShowActivation())
        setRefreshIconVisible(mainActivityViewModel.canShowActivation())
    }

    private fun subscribeEventsMainActivity() {
        subscribeViewModel(mainActivityViewModel, binding.root)
        mainActivityViewModel.inactivationEvents
                .observe(this) {
                    // Each inactivation event resets the switch and toolbar to the profile's
                    // current state.
                    applyActiveState(profileManager.isValvavanUser())
                }
        mainActivityViewModel.reloadEvents
                .observe(this) {
                    syncActiveState()
                }
        mainActivityViewModel.unreadCounts
                .observe(this, binding.mainToolbar.imageViewChat::setCounter)
        mainActivityViewModel.shopperProfileState.observe(this) {
            binding.drawerLayout.closeDrawers()
        }
        mainActivityViewModel.shopperStatus.observe(this) {
            // Any shopperStatus emission opens the camera with request code 1002, which
            // onActivityResult handles.
            startActivityForResultModel(startGenericCamera(1002,
                    MediaFileHelper.getPicturesFolder(this)))
        }
    }

    override fun onBackStackChanged(index: Int) {
        // Resyncs only when the back stack has emptied back to index 0.
        if(index == 0) {
            syncActiveState()
        }
    }

    private fun startProcessService() {
        // The process service is launched only for users where isValvavanUser is true.
        if (profileManager.isValvavanUser()) {
            launchService(ApplicationProcessService::class.java, javaClass.name, analyticsManager)
        }
    }

    private fun syncActiveState() {
        val active = profileManager.isValvavanUser()
        // applyActiveState runs only on a mismatch; updateToolbar runs either way, so on a
        // mismatch it runs twice.
        if(binding.mainToolbar.switchActive.isChecked != active) {
            applyActiveState(active)
        }
        updateToolbar(active)
    }

    private fun validateUserPermissions() {
        // Runs on every resume: if the user is active and either fine or coarse location is
        // denied, the shopper is deactivated and a dialog explains why.
        if (profileManager.isValvavanUser() &&
                PermissionHelper.findDeniedPermission(baseContext,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != null) {
            mainActivityViewModel.deactivateShopper()
            showDialog(newConfirmationDialog {
                titleRes = R.string.permissions_deactivate_by_permission_error
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                // Only RESULT_OK results reach these branches; for 1001 the view model gets the
                // fixed value 3.
                1001 -> mainActivityViewModel.updateOrdersCount(3)
                1002 -> {
                    val mediaFileHelper = MediaFileHelper
                    // The newest file in the pictures folder is taken as the photo just captured,
                    // and its path goes to the profile photo confirmation screen.
                    val imgFile = mediaFileHelper
                            .getLatestFile(mediaFileHelper.getPicturesFolder(this))
                    startActivityForResultModel(startPhotoProfileConfirmation(imgFile.absolutePath))
                }
            }
        }
        // super receives every result, including ones that are not OK or have unknown codes.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) ->
                if (supportFragmentManager.backStackEntryCount > 1  ) {
                    supportFragmentManager.popBackStack()
                }
                else {
                    binding.drawerLayout.closeDrawers()
                }
            // Back from chat returns to orders and shows the toolbar again instead of leaving the
            // activity.
            currentTab == 2 -> {
                    showFragment(inProgressOrdersFragment)
                    currentTab = 1
                    binding.mainToolbar.root.visibility = View.VISIBLE
            }
            else -> super.onBackPressed()
        }


    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The listener is removed before super restores view state, so restoring the switch's
        // checked state sends no deactivation request; the state is then resynced and the
        // listeners are bound again.
        binding.mainToolbar.switchActive.setOnCheckedChangeListener(null)
        super.onRestoreInstanceState(savedInstanceState)
        syncActiveState()
        bindToolbarListeners()
    }
}
