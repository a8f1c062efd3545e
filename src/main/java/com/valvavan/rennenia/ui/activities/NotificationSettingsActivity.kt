/*
 * Lists the app's notification channels with each channel's sound name and length, and marks which
 * channel is currently sounding. The channel models are built once from the system
 * NotificationManager, and the same objects are shared by the adapter, selectedChannel and
 * soundingChannel. Rows are redrawn by changing a model's flags and then notifying the adapter at
 * that model's index. Rows reach the adapter only after storage permission is granted. A non-null
 * event from the view model's notificationEventSource starts sounding for the matching channel; a
 * null event, pausing or losing focus stops it.
 */
package com.valvavan.rennenia.ui.activities

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.ItemNotificationChannelView
import com.valvavan.rennenia.ui.viewModels.NotificationSettingsViewModel
import com.valvavan.shopper.R
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityNotificationSettingsBinding
import unnamed.NotificationChannelModel
import unnamed.ReceivedNotificationInfo
import unnamed.toIntOrZero
import unnamed.toLongOrZero
import unnamed.viewBindingActivity

class NotificationSettingsActivity : BaseActivity() {

    private val binding: ActivityNotificationSettingsBinding by viewBindingActivity(R.layout.activity_notification_settings)
    private lateinit var viewModel: NotificationSettingsViewModel
    /**
     * The row last toggled; at most one row is kept expanded, and this is the one to collapse when
     * another row opens.
     */
    private var selectedChannel: NotificationChannelModel? = null
    /**
     * The channel whose row shows the sounding state; null when nothing is sounding.
     */
    private var soundingChannel: NotificationChannelModel? = null
    /**
     * Timer that ends the sounding state; it is replaced on each new event so only the latest
     * timer runs.
     */
    private var soundingJob: Job? = null
    private val notificationManager by lazy {
        NotificationManagerCompat.from(this)
    }
    /**
     * Computed on first access and then cached, so channels or sounds changed later in system
     * settings show only after the activity is recreated.
     */
    private val notificationChannels by lazy {
        ContextCompat.getSystemService(this, NotificationManager::class.java)?.notificationChannels
            ?.map { notificationChannel: NotificationChannel ->
                NotificationChannelModel(
                    id = notificationChannel.id,
                    name = notificationChannel.name.toString(),
                    sound = getSoundName(notificationChannel.sound),
                    soundMillis = getSoundDuration(notificationChannel.sound)
                )
            } ?: emptyList()
    }

    private val adapter = GenericAdapter { parent, _ -> createItemView(parent) }

    /**
     * A null uri gives the no-sound text. In the fallback, the display name is cut at its first
     * dot, so "Bell.ogg" gives "Bell" and "a.b.ogg" gives "a".
     */
    private fun getSoundName(uri: Uri?): String {
        var name = getString(R.string.copy_no_sound)
        if (uri != null) {
            try {
                // getIdentifier returns 0 when no raw resource has that name. In that case the
                // display name from the content provider is used, or else the last path segment.
                name = if (getRawResourceId(uri) != 0) {
                    resources.getResourceEntryName(getRawResourceId(uri))
                } else {
                    throw Resources.NotFoundException(uri.toString())
                }
            } catch (e: Resources.NotFoundException) {
                name = File(uri.path).name
                // Not a raw resource: fall back to the display name from the content provider
                querySoundUri(uri)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        ).split("\\.".toRegex())[0]
                    }
                    cursor.close()
                }
            }
        }
        return name
    }

    /**
     * Looks up a raw resource whose name is the uri's last path segment, so a uri whose path ends
     * in "chime" matches R.raw.chime.
     */
    @SuppressLint("DiscouragedApi")
    private fun getRawResourceId(uri: Uri): Int {
        return resources
            .getIdentifier(File(uri.path).name, "raw", packageName)
    }

    /**
     * The player is created only to read its duration in milliseconds and is released right away.
     * A null uri, or a null player from MediaPlayer.create, goes through toIntOrZero/toLongOrZero
     * instead.
     */
    private fun getSoundDuration(uri: Uri?): Long = uri
        ?.let { MediaPlayer.create(this, it)?.let { player -> player.duration.also { player.release() } }.toIntOrZero().toLong() }
        .toLongOrZero()

    private fun querySoundUri(uri: Uri): Cursor? =
        contentResolver.query(uri, null, null, null, null, null)

    /**
     * indexOf relies on the models' equality. If the same row is tapped again it flips open or
     * shut; otherwise the old row collapses and the new one opens. Example: with nothing selected,
     * a tap on row 2 gives previousIndex -1 and index 2, so only row 2 is redrawn.
     */
    private fun handleToggleEvent(model: NotificationChannelModel) {
        val previousIndex = notificationChannels.indexOf(selectedChannel)
        val index = notificationChannels.indexOf(model)
        if (previousIndex == index) {
            model.isExpanded = !model.isExpanded
        } else {
            selectedChannel?.apply { isExpanded = false }
            model.isExpanded = true
        }
        selectedChannel = model
        notifyItemChangedAt(previousIndex)
        notifyItemChangedAt(index)
    }

    private fun stopSounding() {
        // The index is read before soundingChannel is cleared, because afterwards indexOf(null)
        // would give -1 and the row would not be redrawn.
        val previousIndex = notificationChannels.indexOf(soundingChannel)
        soundingChannel?.apply { isSounding = false }
        notifyItemChangedAt(previousIndex)
        soundingChannel = null
        // Cancels the posted notification named by the current event, which ends its sound.
        viewModel
            .notificationEventSource
            .value
            ?.notificationId
            ?.let { notificationManager.cancel(it) }
    }

    private fun setupViews() {
        initToolbar(binding.layoutToolbar.toolbar)
        binding.recyclerView.adapter = adapter
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        )[NotificationSettingsViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)
        viewModel.notificationEventSource.observe(this) { notificationInfo ->
            if (notificationInfo != null) {
                showSoundingIcon(notificationInfo)
            } else {
                stopSounding()
            }
        }
    }

    /**
     * A value of -1 comes from indexOf when a model is absent or null; it is skipped rather than
     * passed to the adapter.
     */
    private fun notifyItemChangedAt(index: Int) {
        if (index > -1) adapter.notifyItemChanged(index)
    }

    private fun showSoundingIcon(notificationInfo: ReceivedNotificationInfo) {
        // An event for a channel id missing from the list leaves channel null and index -1, so no
        // row is marked.
        val channel = notificationChannels.find { it.getId() == notificationInfo.channelId }
        val index = notificationChannels.indexOf(channel)
        channel?.apply { isSounding = true }
        notifyItemChangedAt(index)
        soundingChannel = channel
        soundingJob?.cancel()
        // The wait is the sound length plus 500 ms, so a 3000 ms sound clears its row after 3500
        // ms.
        soundingJob = lifecycleScope.launch {
            delay(channel?.let { it.getSoundMillis() + 500 }.toLongOrZero())
            stopSounding()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initViewModel()
        // The list is filled only in successStoragePermission, which runs after this request is
        // granted.
        requestStoragePermissions()
    }

    override fun onPause() {
        super.onPause()
        stopSounding()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) stopSounding()
    }

    override fun storagePermissionDenied() {
        super.storagePermissionDenied()
        // A denial asks again, so the list stays empty until storage permission is granted.
        requestStoragePermissions()
    }

    override fun successStoragePermission() {
        super.successStoragePermission()
        adapter.setItems(notificationChannels
            .map { GenericItemAbstract(it) })
    }

    /**
     * Each row opens the channel's system settings through the view model, and routes expand taps
     * to handleToggleEvent.
     */
    private fun createItemView(parent: ViewGroup) = ItemNotificationChannelView(parent.context).apply {
        onGoToSettings = { model -> viewModel.openChannelSettings(model.getId()) }
        onToggleExpandableArea = this@NotificationSettingsActivity::handleToggleEvent
    }
}
