/*
 * Keeps the attachment list for a help-center request: an "add attachment" entry plus one image
 * entry for each photo uploaded to storage. uploadPhotoIfPresent uploads a file and appends an
 * image entry once a storage path comes back. removeAttachment drops entries, and each change
 * posts attachmentsUpdated so the UI can rebuild its items through createAttachmentItem. The list
 * is saved to and restored from a Bundle.
 */
package com.valvavan.rennenia.viewModels.support.live

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import java.io.File
import java.util.ArrayList
import java.util.Locale
import unnamed.AppPreferences
import unnamed.BillStorage
import unnamed.HelpCenterApi
import unnamed.PreferenceKeys
import unnamed.ResourceProvider
import unnamed.post

class GeneralRequestViewModel(
    private val resourceProvider: ResourceProvider,
    private val helpCenterApi: HelpCenterApi,
    private val orderManager: OrderManager,
    private val profileManager: ProfileManager,
    private val prefsManager: AppPreferences,
    private val storageManager: BillStorage
) : AndroidViewModel() {

    private val attachmentEvent = MutableLiveData<Unit>()
    private val photoPathEvent = MutableLiveData<String>()
    private val messageEvent = MutableLiveData<String>()

    /**
     * This same list object is returned by getAttachments, so callers see later changes;
     * restoreState replaces it with a new instance.
     */
    private var attachments: ArrayList<HelpCenterAttachment> = ArrayList()
    private val attachmentsUpdated = MutableLiveData<Unit>()

    init {
        // Seeds the list with the add entry so a freshly created screen starts with it.
        attachments.add(HelpCenterAttachment.HelpCenterAddAttachment())
        attachmentsUpdated.setValue(Unit)
    }

    fun getMessageEvent() = messageEvent

    fun getPhotoPathEvent() = photoPathEvent

    fun getAttachmentEvent(): LiveData<Unit> = attachmentEvent

    fun uploadPhotoIfPresent(imageFile: File?) {
        imageFile?.let { uploadStoreClosedPhoto(it) }
    }

    fun getAttachmentsUpdated(): LiveData<Unit> = attachmentsUpdated

    fun removeAttachment(attachment: HelpCenterAttachment) {
        // Removes the first equal element; if none matches, the list is unchanged but an update is
        // still posted.
        attachments.remove(attachment)
        attachmentsUpdated.post(Unit)
    }

    private fun uploadStoreClosedPhoto(imageFile: File) {
        // The upload path is built like the reception photo's, from the lowercased country code
        // and the profile id, under the support folder.
        val path = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE).lowercase(Locale.getDefault())
        val storagePath = resourceProvider.getFormattedString(
            R.string.path_folder_support, path, profileManager.profileId
        )
        subscriptions.add(
            storageManager.attemptToUpload(storagePath, imageFile)
                .baseSubscriptionsObservable()
                .subscribe(
                    { addImageAttachment(imageFile, it) },
                    { showServiceError(it) }
                )
        )
    }

    private fun addImageAttachment(imageFile: File, path: String?) {
        // A null upload path adds nothing and posts no update.
        if (path == null) {
            return
        }
        val image = HelpCenterAttachment.HelpCenterImage(imageFile, path)
        attachments.add(image)
        attachmentsUpdated.post(Unit)
    }

    fun createAttachmentItem(attachment: HelpCenterAttachment): GenericItemAbstract<HelpCenterAttachment> {
        // View types: 1001 for the "add attachment" cell, 1002 for an uploaded image
        val type = when (attachment) {
            is HelpCenterAttachment.HelpCenterAddAttachment -> 1001
            else -> 1002
        }
        return GenericItemAbstract(attachment, type)
    }

    fun getAttachments(): ArrayList<HelpCenterAttachment> = attachments

    fun getImagePaths(): List<String> {
        // Keeps list order and skips the add entry, so [add, image A, image B] gives [url A, url
        // B].
        return getAttachments()
            .filterIsInstance<HelpCenterAttachment.HelpCenterImage>()
            .map { it.imageUploadedUrl }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        // The restored list replaces the one seeded in init, so the add entry exists only if it
        // was saved. No attachmentsUpdated event is posted here.
        attachments = savedInstanceState.getParcelableArrayList<HelpCenterAttachment>(
            KEY_ATTACHMENT_LIST
        )!!
    }

    override fun createSavedState(): Bundle = super.createSavedState().apply {
        putParcelableArrayList(KEY_ATTACHMENT_LIST, attachments)
    }

    companion object {
        private const val KEY_ATTACHMENT_LIST = "request_attachments"
    }
}
