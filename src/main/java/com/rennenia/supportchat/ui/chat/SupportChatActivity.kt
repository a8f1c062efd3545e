/*
 * Runs a support chat screen. The companion builds the launch intent, and onCreate wraps its
 * extras with the saved state, injects dependencies and subscribes to the view model. Each emitted
 * SupportChatState goes to handleActions. A single new message is either delayed through the
 * main-thread handler or published at once, and a full list is rebuilt while skipping the keys
 * still waiting in pendingChatKeys. The last shown message drives bindMessageState, which sets the
 * input's enabled state, hint, keyboard type and length limit. Images come from camera (request 1)
 * or gallery (request 2) results, and an uploaded URL goes to a pending callback if one is set,
 * otherwise to the view model.
 */
package com.rennenia.supportchat.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputType
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valvavan.base.ui.ValvavanBaseActivity
import com.valvavan.base.ui.dialogs.supportChatAttachImage.AttachImageBottomDialog
import com.rennenia.supportchat.R
import com.rennenia.supportchat.viewmodels.SupportChatViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import javax.inject.Inject
import com.rennenia.supportchat.databinding.ActivityChatBinding
import unnamed.ChatOptionEvent
import unnamed.ChatPaths
import unnamed.ImageCallback
import unnamed.Injector
import unnamed.MessageContent
import unnamed.MessageResponse
import unnamed.SavedArgs
import unnamed.SupportChatState
import unnamed.SupportChatHeader
import unnamed.ViewBindingItem
import unnamed.WidgetProvider
import unnamed.isNotNullOrEmpty
import unnamed.javaClassName
import unnamed.orDefaultAlpha

class SupportChatActivity : ValvavanBaseActivity() {

    /**
     * Each argument is put under its own fixed extra key, and null arguments are put too, so every
     * key is present in the intent.
     */
    companion object IntentFactory {

        fun createIntent(
            context: Context,
            chatKey: String? = null,
            storeName: String? = null,
            storeImage: String? = null,
            orderState: String? = null,
            orderId: String? = null,
            firebasePath: String? = null,
            chatType: String? = null,
            source: String? = null,
        ): Intent = Intent(context, SupportChatActivity::class.java).apply {
            putExtra("chat_key", chatKey)
            putExtra("orderId", orderId)
            putExtra("storeName", storeName)
            putExtra("storeImage", storeImage)
            putExtra("stateOrder", orderState)
            putExtra("path", firebasePath)
            putExtra("chat_type", chatType)
            putExtra("source_event", source)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var bundleService: SavedArgs

    /**
     * Injection runs before super.onCreate and before bindViewModel reads viewModel, because the
     * viewModels delegate needs viewModelFactory the first time it is read.
     */
    override fun onCreate(savedArgs: Bundle?) {

        bundleService = SavedArgs(savedArgs, intent.extras)
        Injector.inject(this, this)
        super.onCreate(savedArgs)
        showLoading(true)

        setContentView(binding.root)
        setupActionBar(binding.toolbar, true)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Hides the bottom actions for non-live chat types before any message arrives;
        // bindMessageState can change this visibility later.
        updateBottomActionsVisibility()
        bindViewModel()
        setupRecyclerView()
        setupListeners()
    }

    @Inject
    lateinit var widgetProvider: WidgetProvider

    @Inject
    lateinit var chatType: String
    private val binding by lazy { ActivityChatBinding.inflate(layoutInflater) }
    val viewModel: SupportChatViewModel by viewModels { viewModelFactory }
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Ordering keys of messages that are queued but not yet published; updateMessages skips them
     * and publishMessage removes each one once it is shown.
     */
    private val pendingChatKeys = arrayListOf<Long>()

    /**
     * Number of delayed messages still waiting, used as the multiplier that spaces out each new
     * delay.
     */
    private var pendingMessages: Int = 0
    /**
     * Previous message used by isFirstInTextGroup, which overwrites it on every call.
     */
    private var lastMessage: Pair<MessageResponse, MessageContent?>? = null
    /**
     * Set by launchCamera; when non-null, an uploaded image URL is handed to it instead of being
     * sent as a chat message.
     */
    private var pendingCallback: ImageCallback? = null
    private val messageHandler = Handler(Looper.getMainLooper())
    /**
     * Last known allowImage flag, so a message without allowReply keeps the camera button as it
     * was.
     */
    private var showCameraButton = true

    /**
     * This is needed to detect if the current message is the first one in a text group (of messages of the same person)
     */
    private fun isFirstInTextGroup(
        message: Pair<MessageResponse, MessageContent?>,
        lastMessage: Pair<MessageResponse, MessageContent?>?
    ) =
        (message.first.dataType == "text" &&
            message.first.senderType != "client" &&
            lastMessage?.first?.dataType == "text" &&
            lastMessage.first.senderType != "client")
            .not()
            .also { this.lastMessage = message }

    /**
     * Only the "image" upload type is acted on; other types are ignored.
     */
    private fun handleUploadedImage(url: String, type: String) {
        if (type == "image") {
            uploadImage(url)
        }
    }

    private fun publishMessage(pair: Pair<MessageResponse, MessageContent?>) {
        // initiate_chat messages are never drawn, and they do not change the input state or the
        // pending keys.
        if (pair.first.dataType != "initiate_chat") {
            // The group flag is false only when this message and the previous one are both
            // non-client text, e.g. a second agent text in a row gets false.
            adapter.add(widgetProvider.createWidget(pair.first, pair.second, isFirstInTextGroup(pair, lastMessage)))
            scrollToBottom()
            bindMessageState(pair.first)
            viewModel.uploadMessages()
            pendingChatKeys.remove(pair.first.orderingKey)
        }
    }

    private fun queueMessage(pair: Pair<MessageResponse, MessageContent?>, messageDelay: Long) {
        // A change_path message with no path pending switches the session instead of being shown,
        // and returns before loading is hidden.
        if (pair.isChangePathPending()) {
            loadChatSession(pair.first.data)
            return
        }
        pendingChatKeys.add(pair.first.orderingKey)
        // Storekeeper senders (substring match, with a null sender read as empty) are published at
        // once, and all other senders are delayed.
        if (!pair.first.senderType.orEmpty().contains("storekeeper")) {
            pendingMessages += 1
            // The delay is fixed when posting: with messageDelay 800 and one message already
            // waiting, the counter becomes 2 and this one runs after 1600 ms.
            messageHandler.postDelayed(
                {
                    pendingMessages -= 1
                    publishMessage(pair)
                    viewModel.uploadMessages()
                },
                messageDelay * pendingMessages
            )
        } else {
            publishMessage(pair)
        }
        // Loading is hidden as soon as a message is queued, even if it is still waiting on its
        // timer.
        showLoading(false)
    }

    private fun showAttachImageDialog() {
        AttachImageBottomDialog.newInstance(
            ::requestGalleryPermission,
            ::launchCamera,
            isCancelable = true
        ).show(
            supportFragmentManager,
            AttachImageBottomDialog.javaClassName
        )
    }

    /**
     * Bind the viewModel to the activity
     */
    private fun bindViewModel() {
        lifecycle.addObserver(viewModel)

        // LiveData delivers states only while this activity is at least started, and it stops at
        // destroy.
        viewModel.getStateLiveData().observe(this, ::handleActions)
    }

    /**
     * Updates the chat path in the view model when one is given
     */
    private fun loadChatSession(path: String?) = path?.let(viewModel::updatePath)

    /**
     * Update the visibility of the bottom actions depending on the non live chat paths
     */
    private fun updateBottomActionsVisibility() {
        // Uses the injected chatType, not the chat_type intent extra.
        binding.supportchatLayoutBottomActions.visibility = if (ChatPaths.nonLiveChatPaths.contains(chatType)) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Enables or disables the input field, camera and send buttons
     */
    private fun setInputEnabled(enable: Boolean) {
        binding.inputField.isEnabled = enable
        binding.supportchatImageViewCamera.isEnabled = enable
        binding.sendButton.isEnabled = enable
    }

    private fun handleActions(action: SupportChatState) {
        // Both send and upload errors show the same server error, and Loading is routed through
        // scheduleRetry.
        when (action) {
            is SupportChatState.NewMessage -> queueMessage(action.messagePair, action.delay)
            is SupportChatState.Messages -> updateMessages(action.messages)
            is SupportChatState.SendError -> showGenericError()
            is SupportChatState.AttachmentUploaded -> handleUploadedImage(action.url, action.type)
            is SupportChatState.NeedMoreHelpSent -> hideMoreHelpButton()
            is SupportChatState.Loading -> scheduleRetry(action.isLoading)
            is SupportChatState.UploadError -> showGenericError()
            is SupportChatState.Header -> showOrderHeader(action.headerInfo)
        }
    }

    private fun bindMessageState(message: MessageResponse?) {
        val maxLength = message?.allowReply?.keyboardMaxLength.orDefaultAlpha().toInt()
        // When allowReply is not given, replies are allowed unless the message is change_path; a
        // null message therefore allows replies.
        val allowReply = message?.allowReply?.allowReply ?: (message?.dataType != "change_path")
        val closed = viewModel.isChatClosed(message)
        // Camera visibility takes the message's allowImage if present, otherwise the remembered
        // flag, and the next line stores the result.
        binding.supportchatImageViewCamera.visibility =
            if (message?.allowReply?.allowImage ?: showCameraButton) VISIBLE else GONE
        showCameraButton = message?.allowReply?.allowImage ?: showCameraButton
        setMoreHelpLoading(false)
        // A closed chat overrides allowReply: it shows the more-help button and disables every
        // input.
        when {
            closed -> {
                binding.supportchatButtonMoreHelp.visibility = VISIBLE
                binding.supportchatLayoutBottomActions.visibility = GONE
                binding.sendButton.isEnabled = false
                binding.inputField.isEnabled = false
                binding.supportchatImageViewCamera.isEnabled = false
            }
            else -> {
                binding.supportchatButtonMoreHelp.visibility = GONE
                binding.supportchatLayoutBottomActions.visibility = if (allowReply) VISIBLE else GONE
                binding.inputField.isEnabled = allowReply
                binding.sendButton.isEnabled = allowReply
                binding.supportchatImageViewCamera.isEnabled = allowReply
            }
        }
        // The hint is cleared when the message gives none, so an earlier hint never lingers.
        binding.inputField.hint = message?.allowReply?.hintText ?: ""
        binding.inputField.inputType =
            message?.allowReply?.getKeyboardInputType() ?: InputType.TYPE_CLASS_TEXT or InputType.TYPE_CLASS_TEXT
        // Replaces any existing filters with a single length limit.
        binding.inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    private fun showGenericError() = showError(binding.root, getString(R.string.error_server))

    private fun showLoadingIfNeeded() {
        // Loading shows only when the list is empty or holds just the typing indicator.
        if (adapter.getGroupCount() == 0 || isShowingTypingIndicator()) {
            showLoading(true)
            setInputEnabled(false)
        }
    }

    /**
     * Applies the loading state immediately, or after ten seconds when loading has finished
     */
    private fun scheduleRetry(isLoading: Boolean) {
        // A true state applies at once, while a false state waits 10000 ms before the more-help
        // button leaves its loading look.
        messageHandler.postDelayed(
            { setMoreHelpLoading(isLoading) },
            if (isLoading) 0L else 10000L
        )
    }

    private fun hideMoreHelpButton() {
        binding.supportchatButtonMoreHelp.visibility = GONE
    }

    private fun uploadImage(url: String) = when (val event = pendingCallback) {
        null -> sendImage(url)
        else -> event.onImageUrl(url)
    }

    private fun setupListeners() {
        binding.sendButton.setOnClickListener {
            // Empty text sends nothing; otherwise the send and camera buttons stay disabled until
            // the next bindMessageState re-enables them.
            binding.inputField.text.toString().apply {
                if (isNotNullOrEmpty()) {
                    binding.sendButton.isEnabled = false
                    binding.supportchatImageViewCamera.isEnabled = false
                    showLoadingIfNeeded()
                    viewModel.sendTextMessage(this)
                    binding.inputField.setText("")
                }
            }
        }

        binding.supportchatImageViewCamera.setOnClickListener { showAttachImageDialog() }

        binding.supportchatButtonMoreHelp.setOnClickListener {
            // Sends the localized need-more-help text together with a fixed tag string.
            viewModel.sendNeedMoreHelpMessage(getString(R.string.supportchat_need_more_help), "chat_need_more_help")
        }
    }

    private fun setupRecyclerView() {
        // Stable ids let the adapter match items across updateAsync rebuilds.
        adapter.setHasStableIds(true)
        binding.recyclerView.apply {
            setItemViewCacheSize(30)
            layoutManager = LinearLayoutManager(
                this@SupportChatActivity,
                RecyclerView.VERTICAL,
                false
            ).apply {
                // stackFromEnd anchors a short list to the bottom, like a chat.
                stackFromEnd = true
            }
            adapter = this@SupportChatActivity.adapter
        }
    }

    /**
     * A lone ViewBindingItem group is treated as the typing indicator.
     */
    private fun isShowingTypingIndicator(): Boolean = adapter.getGroupCount() == 1 &&
        adapter.getGroup(0) is ViewBindingItem

    private fun requestGalleryPermission() {
        requestStoragePermissions()
    }

    fun launchCamera(callback: ImageCallback? = null) {
        // The callback is stored before launching, so the later upload result reaches it through
        // uploadImage.
        pendingCallback = callback
        if (viewModel.isCameraChatDisabled()) {
            requestCameraAndStoragePermission()
        } else {
            Intent("GenericCameraActivity").let { startActivityForResult(it, 1) }
        }
    }

    private fun scrollToBottom() {
        binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    private fun sendImage(imageUrl: String) {
        showLoadingIfNeeded()
        viewModel.sendImageMessage(imageUrl)
    }

    @Suppress("unused")
    fun sendWidgetRequest(widgetRequest: ChatOptionEvent) {
        viewModel.sendWidgetResponse(widgetRequest)
    }

    private fun showOrderHeader(header: SupportChatHeader) {
        binding.storeName.text = header.store?.name

        binding.statusText.text = header.getStatusText(this)

        binding.orderIdText.text = header.orderId

        binding.supportchatHeaderOrder.visibility = when {
            // The order header is shown only when the store name is non-empty.
            header.store?.name.isNotNullOrEmpty() -> VISIBLE
            else -> GONE
        }

        // The placeholder shows while the logo loads and also when loading fails.
        Glide.with(this)
            .asDrawable()
            .load(header.logo)
            .error(R.drawable.ic_store_placeholder)
            .placeholder(R.drawable.ic_store_placeholder)
            .into(binding.storeLogo)
    }

    private fun setMoreHelpLoading(isLoading: Boolean) {
        binding.supportchatButtonMoreHelpLoading.visibility = if (isLoading) VISIBLE else GONE
        // The elvis applies to the whole if: while loading the branch is null, so the button reads
        // chat_continue; otherwise it reads the need-more-help text.
        binding.supportchatButtonMoreHelp.text = if (isLoading) {
            null
        } else {
            getText(R.string.supportchat_need_more_help)
        } ?: getText(R.string.chat_continue)
        binding.supportchatButtonMoreHelp.isEnabled = !isLoading
    }

    private fun Pair<MessageResponse, MessageContent?>.isChangePathPending() =
        (first.dataType == "change_path" && !viewModel.isPathPending())

    private fun hasNextMessage(index: Int, messagesSize: Int) =
        index < (messagesSize - 1)

    private fun updateMessages(messages: List<Pair<MessageResponse, MessageContent?>>) {
        val items = mutableListOf<Item<*>>()
        messages.forEachIndexed { index, messagePair ->
            when (pendingChatKeys.contains(messagePair.first.orderingKey)) {
                false -> messagePair.first
                    .copy(disableWidget = hasNextMessage(index, messages.size))
                    .run {
                        // Compares against the previous list entry even when that entry was
                        // skipped, and the call also leaves lastMessage set to this message.
                        val isFirstInTextGroup = when (index) {
                            0 -> true
                            else -> isFirstInTextGroup(messagePair, messages[index - 1])
                        }
                        items.add(widgetProvider.createWidget(this, messagePair.second, isFirstInTextGroup))
                    }
                true -> Unit
            }
        }
        // The last message drives the input state even if it was skipped; an empty list passes
        // null, which gives the default state.
        messages.lastOrNull()?.first.let {
            bindMessageState(it)
        }
        // The count is taken before the update, so the list scrolls only when the number of items
        // changes.
        val isNewMessage = items.size != adapter.itemCount
        adapter.updateAsync(items, true) {
            if (isNewMessage) {
                scrollToBottom()
            }
        }
        showLoading(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are handled: 1 comes from the camera launches and 2 from the
        // gallery pick.
        if (resultCode == RESULT_OK) when (requestCode) {
            1 -> {
                val handledMessage = getString(R.string.error_server)
                viewModel.reloadFromImage(handledMessage)
            }
            2 -> viewModel.onGalleryResult(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun successStoragePermission() {
        super.successStoragePermission()
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            // The gallery picker starts only if some activity can handle it; otherwise nothing
            // happens.
            if (resolveActivity(packageManager) != null) {
                startActivityForResult(this, 2)
            }
        }
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        Intent("GenericCameraActivity").let { startActivityForResult(it, 1) }
    }

    override fun onBackPressed() {
        // When this is the only activity in its task, the help center is started before finishing,
        // so going back does not leave the task empty.
        if (isTaskRoot) {
            startActivity(Intent("HelpCenterActivity"))
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops pending delayed publishes and loading updates so none of them runs after the
        // activity is gone.
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // The view model confirms unread messages and releases its listeners only after the base
        // teardown.
        viewModel.apply {
            confirmUnReads()
            disposeFirebase()
        }
    }
}
