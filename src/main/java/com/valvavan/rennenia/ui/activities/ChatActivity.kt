/*
 * Runs a support chat screen: it binds the layout, gets StorekeeperChatViewModel and
 * VoiceNoteViewModel, and shows the view model's message lists in a reversed RecyclerView. Each
 * message batch reaches the screen one second after it is posted and is added to the adapter. The
 * last message of the batch can open a CSAT sheet, set the reply and input flags, or start the
 * timer dialog. Image uploads pass through permission callbacks into camera or gallery launches
 * keyed by request codes 1, 2 and 3, and their results return in onActivityResult to the view
 * model. pendingRequestCode and csatPending carry state between these callbacks.
 */
package com.valvavan.rennenia.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.dialogs.supportChatAttachImage.AttachImageBottomDialog
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel
import com.valvavan.shopper.R
import com.rennenia.chat.adapters.ChatAdapter
import com.rennenia.chat.dao.CsatWidget
import com.rennenia.chat.dao.WidgetImageUpload
import com.rennenia.chat.factories.ItemsChatFactory
import com.rennenia.chat.items.CsatItemWidgetBottomSheet
import com.rennenia.chat.viewmodels.VoiceNoteViewModel
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityChatBinding
import dagger.android.AndroidInjection
import unnamed.AppPreferences
import unnamed.BaseItemView
import unnamed.ChatItemListener
import unnamed.ChatMessage
import unnamed.ChatOption
import unnamed.ImageLoadHelper
import unnamed.ImagePickerLauncher
import unnamed.NetworkRequester
import unnamed.PreferenceKeys
import unnamed.UserInfo
import unnamed.SupportOptionRequest
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import unnamed.loadImageWithOptions
import unnamed.javaClassName
import unnamed.toBundle
import unnamed.toMap

class ChatActivity : BaseActivity(), ChatItemListener, NetworkRequester {
    /**
     * Chooses the camera request code in successCameraAndStoragePermission: null falls back to 1,
     * which sends an image, and 2, set by openCameraImageUpload, uploads it to a widget.
     */
    private var pendingRequestCode: Int? = null
    private lateinit var viewModel: StorekeeperChatViewModel
    private lateinit var voiceNoteViewModel: VoiceNoteViewModel
    private lateinit var binding: ActivityChatBinding
    /**
     * Set through setEnabled by the CSAT listener; while true, renderMessages opens no further
     * rating sheet.
     */
    private var csatPending = false
    private lateinit var chatAdapter: ChatAdapter
    private var moneyTextWatcher: MoneyTextWatcher? = null

    @Inject
    lateinit var profileManager: UserInfo

    @Inject
    lateinit var prefsManager: AppPreferences

    private fun loadDefaultMessage(defaultMessage: String) {
        binding.editTextMessage.setText(defaultMessage)
    }

    /**
     * Stores the target message and asks for storage permission; on grant,
     * successStoragePermission opens the picker with code 3. Existing upload observers are removed
     * first, so repeated taps leave one observer, bound to this message, feeding
     * updateUploadLoading.
     */
    private fun loadGalleryIntent(chatMessage: ChatMessage) {
        viewModel.setCurrentMessage(chatMessage)
        requestStoragePermissions()
        viewModel.getMediaUploadingLiveData().removeObservers(this)
        viewModel.getMediaUploadingLiveData().observe(
            this, Observer {
                viewModel.updateUploadLoading(it, chatMessage)
            },
        )
    }

    /**
     * Both branches end in request code 1: with the flag on, clearing pendingRequestCode makes the
     * permission callback use 1, and otherwise GenericCameraActivity is started with 1 directly.
     * An OK result then calls sendImage.
     */
    private fun onCameraClicked() {
        if (viewModel.isCameraFlagEnabled()) {
            pendingRequestCode = null
            requestCameraAndStoragePermission()
        } else {
            startActivityForResultModel(
                StartActivityModel(
                    activity = GenericCameraActivity::class.java,
                    code = 1,
                ),
            )
        }
    }

    private fun openCameraImageUpload(chatMessage: ChatMessage) {
        // Makes the camera launch use code 2. It is cleared after an OK result for code 2 or when
        // the normal camera button is tapped.
        pendingRequestCode = 2
        // Same observer swap as the gallery path, so upload progress is applied to this message
        // only.
        viewModel.setCurrentMessage(chatMessage)
        requestCameraAndStoragePermission()
        viewModel.getMediaUploadingLiveData().removeObservers(this)
        viewModel.getMediaUploadingLiveData().observe(
            this, Observer {
                viewModel.updateUploadLoading(it, chatMessage)
            },
        )
    }

    /**
     * The chat type matches case-insensitively, so "number" or "PhoneNumber" both pick the numeric
     * branch. The previous watcher is always detached first, so at most one MoneyTextWatcher stays
     * attached. supportResponseEnabled is true only while the numeric input is active.
     */
    private fun setEditTextFormat(chatType: String) {
        // Built on every call, but attached only in the numeric branch.
        val myWatcher = MoneyTextWatcher(binding.editTextMessage, viewModel.getCountryCode())
        if (chatType.contains("Number", true)) {
            binding.editTextMessage.inputType = InputType.TYPE_CLASS_NUMBER
            moneyTextWatcher?.let { binding.editTextMessage.removeTextChangedListener(it) }
            binding.editTextMessage.addTextChangedListener(myWatcher)
            moneyTextWatcher = myWatcher
            viewModel.supportResponseEnabled.value = true
        } else {
            binding.editTextMessage.inputType = InputType.TYPE_CLASS_TEXT
            moneyTextWatcher?.let { binding.editTextMessage.removeTextChangedListener(it) }
            moneyTextWatcher = null
            viewModel.supportResponseEnabled.value = false
        }
    }

    private fun setupRecyclerView() {
        // The factory reads viewModel fields, so this must run after initViewModels.
        val userId = profileManager.id
        val factory = ItemsChatFactory(
            this,
            this,
            profileManager,
            viewModel.prefsManager,
            viewModel.orderStream,
        )
        chatAdapter = ChatAdapter(this, userId, factory)
        binding.recyclerViewChat.apply {
            // With reverseLayout true, adapter position 0 sits at the bottom edge, which is where
            // renderMessages scrolls to.
            layoutManager = LinearLayoutManager(this@ChatActivity, RecyclerView.VERTICAL, true)
            // With no view cache, rows scrolled off screen are rebound through the adapter when
            // they come back.
            setItemViewCacheSize(0)
            adapter = chatAdapter
        }
    }

    private fun setupStoreHeader() {
        val chatType = intent.extras?.getString("chat_type")
        // The header shows only for a personal shopper in a "support_personalshopper" chat; in
        // every other case it keeps the visibility set by the layout.
        if (profileManager.isPersonalShopper() && chatType == "support_personalshopper") {
            binding.shopperHeader.visibility = View.VISIBLE
            binding.textViewStoreName.text = intent.extras?.getString("store_title")
            binding.textViewOrderId.text = intent.extras?.getString("order_id")

            // The stored country code goes to the image loader together with the store logo URL
            // from the extras.
            val countryCode = prefsManager.getString(PreferenceKeys.COUNTRY_CODE)
            ImageLoadHelper.loadImage(
                this,
                intent.extras?.getString("store_logo"),
                binding.imageViewStore,
                true,
                countryCode,
            )
        }
    }

    private fun renderMessages(messages: List<ChatMessage>) {
        // The messages come in the order they arrived, so the newest is the last. An empty list
        // adds nothing and skips all widget and flag handling.
        val lastMessage = messages.lastOrNull()
        chatAdapter.addMessages(messages)
        // A rating sheet appears only when the last message's widget map has "modalRatingWidget",
        // the widget has no response yet and csatPending is false. The sheet cannot be dismissed
        // by the user, and this activity receives its callbacks.
        lastMessage?.getWidget()
            ?.takeIf { it.containsKey("modalRatingWidget") }
            ?.run {
                val csatWidget = getCsatWidget(lastMessage)
                if (!csatWidget.hasWidgetResponse && !csatPending) {
                    CsatItemWidgetBottomSheet.newInstance(csatWidget).apply {
                        isCancelable = false
                        setMessage(lastMessage)
                        setListener(this@ChatActivity)
                    }.show(supportFragmentManager, "")
                }
            }

        lastMessage?.let {
            Log.d(ChatActivity::class.java.simpleName, it.toString())
            // Reply and input flags are applied only for the storekeeper and personal shopper
            // support chat types.
            if (it.getChatType() == "support_storekeeper" || it.getChatType() == "support_personalshopper") {
                handleMessageFlags(it)
            }
            // A "timerSupportFlow" widget on the last message lets the view model decide whether
            // to show the timer dialog.
            it.getWidget()?.takeIf { widget -> widget.containsKey("timerSupportFlow") }?.run { viewModel.showTimerDialogIfNeeded(lastMessage) }
        }
        // Runs for every batch, including an empty one, and brings the list back to position 0.
        binding.recyclerViewChat.smoothScrollToPosition(0)
    }

    // Applies the reply and input-type flags carried in the message metadata.
    private fun handleMessageFlags(chatMessage: ChatMessage) {
        // should_allow_reply is stored inverted, so true sets the recording observable to false.
        // Its value must be a Boolean and data_type must be a String, or the casts throw.
        if (chatMessage.getAllowReply() != null) {
            chatMessage.getAllowReply()?.get("should_allow_reply")?.let {
                viewModel.getRecordingObservable().set(!(it as Boolean))
            }
            chatMessage.getAllowReply()?.get("data_type")?.let {
                viewModel.onWidgetSelected(it as String, chatMessage)
            }
        } else if (!chatMessage.isShopperSender) {
            viewModel.getRecordingObservable().set(false)
        }
    }

    private fun hasRecordAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(baseContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true, which consumes the touch, only when audio permission is granted. Otherwise it
     * requests the permission and returns false, so the gesture is not handled as a recording.
     */
    private fun handleVoiceEvent(motionEvent: MotionEvent): Boolean {
        return if (hasRecordAudioPermission()) {
            viewModel.onMicrophoneTouched(motionEvent); true
        } else {
            requestRecordAudioPermissions(); false
        }
    }

    /*
     * Marks the given message as read.
     * */
    override fun onMessageRead(chatMessage: ChatMessage) {
        viewModel.markMessageAsRead(ActivityFlow.OnMessageReadFlow(chatMessage))
    }

    private fun viewModelObserve() {
        subscribeViewModel(viewModel, binding.root)
        // The delay runs inside onEach, so each emitted list reaches renderMessages one second
        // later, and the lists stay in order.
        viewModel.messages.asFlow()
            .onEach { delay(1000) }
            .asLiveData()
            .observe(
                this,
                {
                    renderMessages(it)
                },
            )
        // The voice note view model's permission event is answered with a storage permission
        // request.
        voiceNoteViewModel.permissionEvent.observe(
            this,
            { requestStoragePermissions() },
        )

        viewModel.getChatMessageLiveData().observe(
            this,
            {
                loadDefaultMessage(it)
            },
        )
        viewModel.getChatTypeLiveData().observe(
            this,
            {
                setEditTextFormat(it)
            },
        )
        // Collection runs in lifecycleScope, so the manual call icon follows the flow until the
        // activity is destroyed.
        lifecycleScope.launch {
            viewModel.manualCallStateFlow.collect {
                binding.imageViewManualCall.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.imageViewCamera.setSingleClickListener { onCameraClicked() }
        binding.imageViewSend.setOnTouchListener { _, event ->

            // If chat text field has text, then we should disable touch listener event.
            val message = viewModel.getChatState().messageText.value
            // For example, "hi" returns false and leaves the event to other handlers, while null
            // or "  " goes to the voice handling.
            if (message != null && message.isNotBlank()) false else handleVoiceEvent(event)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The CSAT sheet calls this to block or allow further rating sheets.
        csatPending = enabled
    }

    override fun onChatFinished() {
        // Result code 1006 tells the caller that the chat was closed after it finished.
        setResult(1006)
        finish()
    }

    override fun send(request: SupportOptionRequest): Completable {
        return viewModel.sendServiceRequest(request)
    }

    override fun onSupportOptionsSelected(request: SupportOptionRequest, items: List<ChatOption>) {
        viewModel.sendSupportOption(request, items)
    }

    override fun onTrackEvent(name: String) {
        viewModel.trackEvent(name)
    }

    private fun getCsatWidget(lastChatMessage: ChatMessage): CsatWidget {
        // Takes the first value of the widget map; if there is none, or it is not a map,
        // CsatWidget receives null.
        val csatStructure = lastChatMessage.getWidget()?.values?.firstOrNull() as? Map<String, Any>
        return CsatWidget(csatStructure)
    }

    /**
     * Only openGallery == true offers the choice between gallery and camera. A null upload or
     * false goes straight to the camera upload, which uses code 2.
     */
    override fun chatUploadImageWidget(chatMessage: ChatMessage, upload: WidgetImageUpload?) {
        if (upload?.openGallery == true) {
            AttachImageBottomDialog.newInstance(
                galleryButtonListener = { loadGalleryIntent(chatMessage) },
                cameraButtonListener = { openCameraImageUpload(chatMessage) },
                isCancelable = true,
            ).show(supportFragmentManager, AttachImageBottomDialog.javaClassName)
        } else {
            openCameraImageUpload(chatMessage)
        }
    }

    override fun onImageSelected(view: View) {
        binding.imageViewBig.visibility = View.VISIBLE
        // Assumes the tapped view is a BaseItemView and uses its message text as the image source.
        binding.imageViewBig.loadImageWithOptions((view as BaseItemView).data.getMessage(), null, null)
    }

    /**
     * Back first closes the enlarged image; only a second press marks the chat read and leaves. A
     * missing last message ID is sent as an empty string.
     */
    override fun onBackPressed() {
        if (binding.imageViewBig.visibility == View.VISIBLE) {
            binding.imageViewBig.visibility = View.GONE
        } else {
            val currentChatId = viewModel.lastMessageId.orEmpty()
            viewModel.markMessageAsRead(ActivityFlow.OnBackPressedFlow(currentChatId))
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Throws if the manifest declares no parent activity.
            val upIntent = NavUtils.getParentActivityIntent(this)!!
            // The parent stack is rebuilt when going up would leave this task or when this
            // activity is the task root; otherwise up acts as back.
            if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
                TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede setupStoreHeader, which reads profileManager and prefsManager.
        AndroidInjection.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        initToolbar(binding.toolbar)
        setupStoreHeader()
        initViewModels()
        setupRecyclerView()
        initListeners()
    }

    private fun initViewModels() {
        // Both view models come from the application's shared factory and are scoped to this
        // activity.
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance2().viewModelFactory).get(StorekeeperChatViewModel::class.java)
        voiceNoteViewModel = ViewModelProvider(this, ValvavanApplication.getInstance2().viewModelFactory).get(VoiceNoteViewModel::class.java)
        viewModel.onArgumentsReceived(intent.extras)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Observers are registered before showDefaultMessage, so the default text reaches
        // loadDefaultMessage.
        viewModelObserve()
        viewModel.showDefaultMessage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's saved map is merged into the bundle before the framework writes its own
        // state.
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the old one, the adapter is emptied and the view model reloads
        // from the new extras, so a reused activity shows only the new chat.
        setIntent(intent)
        chatAdapter.clearAll()
        viewModel.onArgumentsReceived(getIntent().extras)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored bundle is turned into a map and handed back to the view model.
        viewModel.restoreInstanceState(savedInstanceState.toMap())
    }

    override fun successStoragePermission() {
        super.successStoragePermission()
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also {
            // The picker opens only if some app can handle ACTION_PICK for images; otherwise
            // nothing happens.
            if (it.resolveActivity(packageManager) != null) {
                startActivityForResult(it, 3)
            }
        }
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // For example, after openCameraImageUpload this launches with 2, and after a tap on the
        // camera button it launches with 1.
        ImagePickerLauncher.startCameraForActivity(this, pendingRequestCode ?: 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for all three codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of GenericCameraActivity
                1 -> viewModel.sendImage(viewModel.getChatState())

                // Photo taken for an image upload widget
                2 -> {
                    pendingRequestCode = null
                    viewModel.uploadImageWidget(viewModel.getResizedPhotoFile())
                }

                // Image picked from the gallery
                3 -> viewModel.onGalleryResult(data)
            }
        }
        // The base class receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
