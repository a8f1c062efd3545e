/*
 * Runs the screen where the user writes a comment and attaches images for a live-support general
 * request. It uses two view models: a LiveSupportViewModel scoped to the activity and shared with
 * other screens, and a GeneralRequestViewModel owned by this fragment. Both save their state into
 * the fragment's bundle and restore from it. Once the view exists, the fragment builds the
 * attachment list, reads its arguments, wires the input and send button, and then subscribes to
 * view-model events. Those events refresh the attachment list or navigate back to the options
 * screen.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.internal.TextWatcherAdapter
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment
import com.valvavan.rennenia.ui.itemsView.AddAttachmentItemView
import com.valvavan.rennenia.ui.itemsView.AttachmentItemView
import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.shopper.R
import unnamed.FragmentLiveSupportGeneralRequestBinding
import unnamed.BaseFragment
import unnamed.HelpCenterState
import unnamed.ImagePickerLauncher
import unnamed.FileUtils
import unnamed.SpacingItemDecoration

class LiveSupportGeneralRequestFragment : BaseFragment() {

    /**
     * Built lazily on first access, which happens in setupRecyclerView. Each row view comes from
     * createItemView, chosen by the row's view type.
     */
    private val attachmentsAdapter: GenericAdapter by lazy {
        return@lazy GenericAdapter { parent, viewType ->
            return@GenericAdapter createItemView(parent, viewType)
        }
    }
    private lateinit var binding: FragmentLiveSupportGeneralRequestBinding
    private lateinit var liveSupportViewModel: LiveSupportViewModel
    private lateinit var viewModel: GeneralRequestViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_live_support_general_request,
            container,
            false
        )
        return binding.root
    }

    /**
     * Needs onViewCreated to have run, because both lateinit view models are read here and would
     * throw if unset.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(liveSupportViewModel.createSavedState())
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this instance is the one the other fragments of that activity
        // also get.
        liveSupportViewModel = ViewModelProvider(requireActivity(),
            ValvavanApplication.getInstance().viewModelFactory
        ).get(LiveSupportViewModel::class.java)

        // Scoped to this fragment, so it lives and dies with this screen.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(GeneralRequestViewModel::class.java)

        binding.liveSupportViewModel = liveSupportViewModel
        binding.viewModel = viewModel
        // Lets the layout's data-binding expressions follow LiveData changes while the fragment is
        // alive.
        binding.lifecycleOwner = this

        // The adapter is attached before the subscriptions start, so updateAttachments always has
        // a list to fill.
        setupRecyclerView()
        readArguments()
        initListeners()
        subscribeViewModel()
    }

    /**
     * Runs after onViewCreated, so both view models already exist when the saved bundle is
     * applied. A null bundle means a fresh start and nothing is restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            liveSupportViewModel.restoreState(it)
            viewModel.restoreState(it)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val context = parent.context

        // View type 1001 gives the add-attachment tile, and 1002 gives an attachment row whose
        // callback removes that attachment. Any other type falls back to the add tile.
        return when (viewType) {
            1001 -> {
                AddAttachmentItemView(context) {
                    liveSupportViewModel.showEmptyState()
                }
            }
            1002 -> {
                AttachmentItemView(context) { attachment: HelpCenterAttachment ->
                    viewModel.removeAttachment(attachment)
                }
            }
            else -> {
                AddAttachmentItemView(context) {
                    liveSupportViewModel.showEmptyState()
                }
            }
        }

    }

    private fun handleViewState(state: HelpCenterState?) {
        // Null states are ignored. Back and Cancelled both return to the options screen, while
        // ToggleState passes its flag on before navigating.
        val viewState = state ?: return
        when (viewState) {
            is HelpCenterState.ToggleState -> handleSendResult(viewState.isEnabled)
            is HelpCenterState.Back -> navigateToOptions()
            is HelpCenterState.Cancelled -> navigateToOptions()
            else -> {
                // Do nothing
            }
        }
    }

    private fun sendAttachment() {
        // Takes the newest file in the pictures folder. If none is found, an error is shown and
        // nothing is uploaded.
        val latestFile = FileUtils.getLatestFile(FileUtils.getPicturesFolder(requireContext()))
        if (latestFile != null) {
            viewModel.uploadPhotoIfPresent(latestFile)
        } else {
            showError(binding.root, getString(R.string.error_not_load_image))
        }
    }

    private fun initListeners() {
        binding.commentInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                if (text != null) {
                    validateComment(text)
                }
            }
        })
        binding.buttonSendComment.setSingleClickListener {
            val images = viewModel.getImagePaths()
            // The message event's value is cast to a nullable String and sent together with the
            // collected image paths.
            val text = viewModel.getMessageEvent().value as String?
            liveSupportViewModel.sendCustomMessage(images, text)
        }
    }

    private fun readArguments() {
        arguments?.let {
            val name = it.getString("TYPIFICATION_NAME") ?: ""
            // The name falls back to an empty string when the argument is absent, while the id is
            // stored as is and may be null.
            viewModel.getPhotoPathEvent().value = name
            val id = it.getString("TYPIFICATION_ID")
            viewModel.getMessageEvent().value = id
        }
    }

    private fun handleSendResult(isShow: Boolean) {
        // The dialog is told to show or hide before leaving, so the flag still applies after
        // navigation.
        liveSupportViewModel.showChargeRequestDialog(isShow)
        navigateToOptions()
    }

    private fun setupRecyclerView() {
        val spacingHalf = resources.getDimensionPixelSize(R.dimen.spacing_small)
        val spacingDefault = resources.getDimensionPixelSize(R.dimen.spacing_large)

        binding.recyclerViewAttachments.run {
            adapter = attachmentsAdapter
            addItemDecoration(SpacingItemDecoration(spacingDefault, 0, spacingHalf, 0))
        }
    }

    private fun navigateToOptions() {
        NavHostFragment.findNavController(this).navigate(R.id.action_liveSupportGeneralRequest_to_liveSupportOptionsFragment)
    }

    private fun subscribeViewModel() {
        // Every observer here is bound to the view's lifecycle, so it stops when the view is
        // destroyed, not when the fragment is.
        liveSupportViewModel.viewEvents.observeSingleEvent(viewLifecycleOwner) { handleViewState(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(this::showLoading))
        viewModel.getAttachmentEvent().observe(viewLifecycleOwner, {
            liveSupportViewModel.showEmptyState()
        })
        viewModel.getAttachmentsUpdated().observe(viewLifecycleOwner, {
            updateAttachments()
        })
    }

    private fun updateAttachments() {
        // The whole list is rebuilt from the current attachments and replaces the adapter's
        // contents on every update.
        val items = viewModel.getAttachments().map {
            viewModel.createAttachmentItem(it)
        }
        attachmentsAdapter.setItems(items)
    }

    private fun validateComment(text: CharSequence) {
        // While optionIndex is below Int.MAX_VALUE, it acts as a minimum length. For example, with
        // optionIndex 10, "hello" (length 5) is invalid and "hello world" (length 11) is valid.
        // Otherwise any non-blank text counts as valid. The result drives sendingState.
        if (liveSupportViewModel.optionIndex < Int.MAX_VALUE) {
            val isValid = text.isBlank().not() &&
                    text.length >= liveSupportViewModel.optionIndex &&
                    text.length < Int.MAX_VALUE
            liveSupportViewModel.sendingState.value = isValid
        } else {
            liveSupportViewModel.sendingState.value = !text.isBlank()
        }
    }

    fun openAttachmentPicker() {
        launchAction(ImagePickerLauncher.createPickImageAction(3))
    }

    /**
     * The request code 1 passed here is the one onActivityResult checks for.
     */
    fun requestStoragePermission() = ImagePickerLauncher.startCameraForFragment(this, 1)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one passed to startCamera
        if (resultCode == Activity.RESULT_OK && requestCode == 1)
            // Only a successful result for request code 1 uploads. Cancelled results and other
            // request codes do nothing.
            sendAttachment()
    }
}
