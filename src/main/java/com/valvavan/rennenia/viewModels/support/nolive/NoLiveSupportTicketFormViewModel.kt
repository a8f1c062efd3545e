/*
 * Runs a support ticket form for when no live support is offered. Form fields are rebuilt from a
 * JSON string and hint saved in a Bundle, image attachments are uploaded, and tickets are sent.
 * `restoreState2` must run before `loadFieldsFromJson`, which turns the JSON into text inputs,
 * picture and screenshot buttons and option lists and posts them to LiveData. `submitTicket` sends
 * at once when the manager reports an active filter; otherwise it posts a confirmation dialog
 * whose primary button sends. Each Rx subscription is added to the inherited `subscriptions`
 * container, and the ticket result is reported through analytics and LiveData.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.LongSparseArray
import android.view.View
import android.widget.Button
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.utils.ImageUtils
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.models.helpCenter.CommentModel
import com.valvavan.rennenia.network.models.helpCenter.CustomField
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequesterModel
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.createNewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.titleDrawable
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.shopper.R
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsEvents
import unnamed.ButtonConfiguration
import unnamed.ClickedButtonInfo
import unnamed.DebouncedClickListener
import unnamed.EditTextConfiguration
import unnamed.EnvironmentConfigProvider
import unnamed.FileUtils
import unnamed.Logger
import unnamed.PreferenceKeys
import unnamed.AppPreferences
import unnamed.ResourceProvider
import unnamed.SupportNavigation
import unnamed.post

class NoLiveSupportTicketFormViewModel(
    private val supportManager: NoLiveSupportManager,
    private val analyticsManager: AnalyticsEvents,
    private val resourceProvider: ResourceProvider,
    private val profileManager: BaseProfileManager,
    private val prefsManager: AppPreferences,
    val environmentResolver: EnvironmentConfigProvider
) : AndroidViewModel() {

    /**
     * Text inputs built by `loadFieldsFromJson`. The first entry is always the hint field keyed by
     * the support URL, followed by the parsed "text", "text_number" and "text_decimal" fields in
     * JSON key order.
     */
    private val _fields = MutableLiveData<List<EditTextConfiguration>>()
    /**
     * Picture and screenshot buttons parsed from the JSON, each carrying its own debounced click
     * listener.
     */
    private val _fieldsLiveData = MutableLiveData<List<ButtonConfiguration>>()
    /**
     * Set to true once `loadFieldsFromJson` has posted the parsed fields, including when parsing
     * stopped early on a JSONException; nothing here posts false.
     */
    private val _ticketSentLiveData = MutableLiveData<Boolean>()
    /**
     * Each pair holds the option strings of a "list" field and that field's id.
     */
    private val _listFieldsLiveData = MutableLiveData<List<Pair<List<String>, String>>>()
    private val _startActivityLiveData2 = MutableLiveData<StartActivityModel>()
    /**
     * Pair of the resourceId returned by the upload call and the local path of the uploaded file,
     * so the UI can match the server id to the picked image.
     */
    private val _uploadResultLiveData = MutableLiveData<Pair<String, String>>()
    /**
     * Click events from screenshot buttons are kept apart from picture button clicks so the
     * observer knows which kind of capture to start.
     */
    private val _screenshotButtonsLiveData = MutableLiveData<ClickedButtonInfo>()
    private val _pictureButtonsLiveData = MutableLiveData<ClickedButtonInfo>()

    val fields: LiveData<List<EditTextConfiguration>> get() = _fields
    val fieldsLiveData: LiveData<List<ButtonConfiguration>> get() = _fieldsLiveData
    val ticketSentLiveData: LiveData<Boolean> get() = _ticketSentLiveData
    val listFieldsLiveData: LiveData<List<Pair<List<String>, String>>> get() = _listFieldsLiveData
    val startActivityLiveData2: LiveData<StartActivityModel> get() = _startActivityLiveData2
    val uploadResultLiveData: LiveData<Pair<String, String>> get() = _uploadResultLiveData
    val screenshotButtonsLiveData: LiveData<ClickedButtonInfo> get() = _screenshotButtonsLiveData
    val pictureButtonsLiveData: LiveData<ClickedButtonInfo> get() = _pictureButtonsLiveData
    /**
     * Starts empty and is overwritten by each value from `observeFilterId`; its current value is
     * passed to the navigation model after a ticket is created.
     */
    var currentCountry: String? = ""

    /**
     * Both values are set only by `restoreState2`, and `loadFieldsFromJson` does nothing unless
     * both are non-null.
     */
    private var pendingJson: String? = null
    private var pendingHint: String? = null

    /**
     * Subscribes at construction so `currentCountry` already follows the manager's stream before
     * any ticket is sent.
     */
    init {
        subscribeToCountry()
    }

    private fun subscribeToCountry() {
        subscriptions.add(supportManager.observeFilterId()
            .subscribe {
                currentCountry = it
            })
    }

    /**
     * Read from preferences on each access, so it is never cached.
     */
    val countryCode: String
        get() = prefsManager.getString(PreferenceKeys.MY_COUNTRY_CODE)

    val profileEmail: String?
        get() = profileManager.profile?.email

    val userId: Int
        get() = profileManager.profileId

    val isNoLiveSupported: Boolean
        get() = supportManager.isBundle

    /**
     * A null Bundle leaves the pending values unchanged, while a Bundle missing either key sets
     * that value to null, which turns the next `loadFieldsFromJson` call into a no-op.
     */
    fun restoreState2(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            pendingJson = it.getString(KEY_JSON)
            pendingHint = it.getString(KEY_HINT)
        }
    }

    /**
     * Builds one analytics payload. SOURCE falls back to HELP_CENTER when no home screen is set,
     * and ORDER_ID falls back to an empty string. ERROR_MESSAGE is added only when given, and
     * `mapValues` turns any remaining null value into "" because the event API takes non-null
     * strings.
     */
    fun trackEvent(article: SupportArticleModel, eventName: String, success: Boolean, errorMessage: String? = null) {
        val hashMap = HashMap<String, String?>()
        hashMap[SOURCE] = supportManager.homeScreen ?: HELP_CENTER
        hashMap[ORDER_ID] = supportManager.currentFilterId.value ?: ""
        hashMap[TICKET_REASON] = article.title
        hashMap[SUCCESS] = success.toString()
        if (errorMessage != null) {
            hashMap[ERROR_MESSAGE] = errorMessage
        }
        analyticsManager.registerEvent(eventName, hashMap.mapValues { it.value.orEmpty() })
    }

    /**
     * Takes the newest file in the app's pictures folder, passes it through
     * `ImageUtils.resizeImageFile` with 1000 and 1000, and uploads the result.
     */
    fun pickAndUploadImage() {
        val reducedFile = ImageUtils.resizeImageFile(
            FileUtils.getLatestFile(FileUtils.getPicturesFolder(resourceProvider.context)),
            1000,
            1000
        )
        uploadFile(file = reducedFile)
    }

    fun uploadFile(file: File) {
        uploadAttachment(file)
    }

    /**
     * With an active filter the ticket is sent straight away. Otherwise the dialog is posted to
     * the inherited `fragment` LiveData and nothing is sent until its primary button is clicked.
     */
    fun submitTicket(
        ticketFields: LongSparseArray<String>, ticketDescription: String, article: SupportArticleModel,
        attachments: List<String>
    ) {
        if (supportManager.hasActiveFilter()) {
            submitTicketRequest(ticketFields, ticketDescription, article, attachments)
        } else {
            fragment.postValue(
                buildConfirmationDialog(ticketFields, ticketDescription, article, attachments)
            )
        }
    }

    /**
     * Example: `{"text":[{"hint":"Name","id":"12"}],"list":[{"items":["A","B"],"id":"34"}]}`
     * yields two text fields (the restored hint, then "Name" with PERSON_NAME input and id "12"),
     * one list pair (["A","B"], "34") and no buttons. Unknown keys are ignored.
     */
    fun loadFieldsFromJson() {
        val json = pendingJson
        val hint = pendingHint
        if (json == null || hint == null) return

        val editTextField = mutableListOf<EditTextConfiguration>()
        val buttonField = mutableListOf<ButtonConfiguration>()
        val listOptionsField = mutableListOf<Pair<List<String>, String>>()
        editTextField.add(
            EditTextConfiguration(hint, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, supportManager.getSupportUrl())
        )

        try {
            // The stored JSON arrives with escaped quotes
            val sanitizedJson = json.replace("\\\"", "\"")
            val jsonObject = JSONObject(sanitizedJson)
            val keys = jsonObject.keys()

            while (keys.hasNext()) {
                val key = keys.next() ?: continue

                when (key) {
                    "text" -> parseTextFields(jsonObject, key, InputType.TYPE_TEXT_VARIATION_PERSON_NAME, editTextField)
                    "text_number" -> parseTextFields(jsonObject, key, InputType.TYPE_CLASS_NUMBER, editTextField)
                    "text_decimal" -> parseTextFields(jsonObject, key, InputType.TYPE_NUMBER_FLAG_DECIMAL, editTextField)
                    "picture" -> parsePictureFields(jsonObject, key, buttonField)
                    "screenshot" -> parseScreenshotFields(jsonObject, key, buttonField)
                    "list" -> parseListFields(jsonObject, key, listOptionsField)
                }
            }
        } catch (e: JSONException) {
            // Fields parsed before the exception are kept; execution continues to the posts below
            // with whatever was collected.
            e.printStackTrace()
            Logger.log(
                NoLiveSupportTicketFormViewModel::class.java.name,
                Unit.toString()
            )
        }

        // The posts happen outside the try block, so observers always receive all three lists,
        // even empty or partial ones.
        _fields.post(editTextField)

        _listFieldsLiveData.post(listOptionsField)
        _fieldsLiveData.post(buttonField)
        _ticketSentLiveData.post(true)
    }

    /**
     * `getJSONArray` and `getString` throw JSONException when the key is not an array or an entry
     * lacks "hint" or "id". That exception ends the whole parse loop in `loadFieldsFromJson`, not
     * just this key.
     */
    private fun parseTextFields(
        jsonObject: JSONObject,
        key: String,
        inputType: Int,
        editTextField: MutableList<EditTextConfiguration>
    ) {
        val textArray = jsonObject.getJSONArray(key)

        for (i in 0 until textArray.length()) {
            val textField = textArray.getJSONObject(i)
            val hint = textField.getString("hint")
            val id = textField.getString("id")

            editTextField.add(EditTextConfiguration(hint, inputType, id))
        }
    }

    private fun parsePictureFields(
        jsonObject: JSONObject,
        key: String,
        buttonField: MutableList<ButtonConfiguration>
    ) {
        val pictureArray = jsonObject.getJSONArray(key)

        for (i in 0 until pictureArray.length()) {
            val pictureField = pictureArray.getJSONObject(i)
            val text = pictureField.getString("text")
            val id = pictureField.getString("id")

            // The id is read again from the captured JSON object when the button is clicked. The
            // listener must be attached to a Button, because the clicked view is cast to Button
            // before posting.
            val listener = DebouncedClickListener { view: View ->
                val fieldId = pictureField.getString("id")
                _pictureButtonsLiveData.post(
                    ClickedButtonInfo(fieldId, view as Button)
                )
            }
            buttonField.add(ButtonConfiguration(text, id, listener))
        }
    }

    private fun parseScreenshotFields(
        jsonObject: JSONObject,
        key: String,
        buttonField: MutableList<ButtonConfiguration>
    ) {
        val screenshotArray = jsonObject.getJSONArray(key)

        for (i in 0 until screenshotArray.length()) {
            val screenshotField = screenshotArray.getJSONObject(i)
            val text = screenshotField.getString("text")
            val id = screenshotField.getString("id")

            // Same shape as the picture listener, but it posts to the screenshot LiveData.
            val listener = DebouncedClickListener { view: View ->
                val fieldId = screenshotField.getString("id")
                _screenshotButtonsLiveData.post(
                    ClickedButtonInfo(fieldId, view as Button)
                )
            }

            buttonField.add(ButtonConfiguration(text, id, listener))
        }
    }

    /**
     * Each entry needs an "items" array and an "id". The items are copied in array order into a
     * new list paired with that id.
     */
    private fun parseListFields(
        jsonObject: JSONObject,
        key: String,
        listOptionsField: MutableList<Pair<List<String>, String>>
    ) {
        val listArray = jsonObject.getJSONArray(key)

        for (i in 0 until listArray.length()) {
            val listField = listArray.getJSONObject(i)
            val items = listField.getJSONArray("items")

            val listOfItems = mutableListOf<String>()

            for (j in 0 until items.length()) {
                listOfItems.add(items.getString(j))
            }

            listOptionsField.add(Pair(listOfItems, listField.getString("id")))
        }
    }

    /**
     * A missing profile gives an empty requester email and name. The comment text combines the
     * description with the ticket id value through `format_two_words`, and the Int profile id is
     * widened to Long for the body.
     */
    private fun submitTicketRequest(
        ticketFields: LongSparseArray<String>,
        description: String,
        article: SupportArticleModel,
        listAttachments: List<String>
    ) {
        val id = profileManager.profileId
        val requesterEmail = profileManager.profile?.email ?: ""
        val requesterName = profileManager.profile?.name ?: ""
        val requesterModel = RequesterModel(requesterEmail, requesterName)

        // All collected field values, including the one used as the ticket id, are also sent as
        // custom fields below.
        val commentModel = CommentModel(
            resourceProvider.getString(
                R.string.format_two_words,
                description, getTicketIdValue(ticketFields)
            ),
            listAttachments
        )

        val createNonLiveTicketBody = NonLiveTicketBody(
            article.id,
            commentModel,
            buildCustomFields(ticketFields),
            article.title,
            article.labelNames,
            id.toLong(),
            requesterModel
        )

        subscriptions.add(
            createTicketCall(createNonLiveTicketBody, article)
        )
    }

    /**
     * `doOnSubscribe` shows loading before the request starts. `doFinally` hides it after success,
     * error or disposal, so the indicator cannot stay visible once the call ends.
     */
    private fun createTicketCall(
        nonLiveTicketBody: NonLiveTicketBody,
        article: SupportArticleModel
    ): Disposable {
        return supportManager
            .sendTicket(nonLiveTicketBody)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(
                { onTicketCreated(article) },
                { error -> handleTicketError(article, error) }
            )
    }

    /**
     * Records a successful CREATE_TICKET event before posting the navigation model, built from the
     * current country and the manager's home screen, debt reason and bundle flag.
     */
    private fun onTicketCreated(article: SupportArticleModel) {
        trackEvent(
            article = article,
            eventName = CREATE_TICKET,
            success = true
        )

        _startActivityLiveData2.post(
            SupportNavigation.noLiveSupportModel(
                currentCountry,
                supportManager.homeScreen,
                supportManager.debtReason,
                supportManager.isBundle
            )
        )
    }

    /**
     * The failure event carries SUCCESS "false" but no error message; the Throwable is only passed
     * to `showServiceError`.
     */
    private fun handleTicketError(article: SupportArticleModel, error: Throwable) {
        trackEvent(
            article = article,
            eventName = CREATE_TICKET,
            success = false,
        )
        showServiceError(error)
    }

    /**
     * The lookup key is the base URL or the chat URL, depending on `isNoLiveSupported`, parsed as
     * a Long. That string must be numeric, or `toLong` throws NumberFormatException.
     * `ticketFields` must also hold a value under that key, because the result is returned as a
     * non-null String.
     */
    private fun getTicketIdValue(ticketFields: LongSparseArray<String>): String {
        val key =
            if (isNoLiveSupported) {
                supportManager.getBaseUrl().toLong()
            } else {
                supportManager.getChatUrl().toLong()
            }

        return ticketFields.get(key)
    }

    /**
     * Sends the file as a multipart part named "attachment" with its file name, plus a text part
     * whose content is also "attachment", both using the multipart/form-data media type.
     */
    private fun uploadAttachment(file: File) {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val mediaWrapper = file.asRequestBody(mediaType)
        val filePart = MultipartBody.Part.createFormData("attachment", file.name, mediaWrapper)
        val typeNameMediaWrapper = "attachment".toRequestBody(mediaType)

        // The upload Single is wrapped by the inherited `baseSubscriptionsSingle` before
        // subscribing. Only the first item's resourceId is used from the response.
        subscriptions.add(
            baseSubscriptionsSingle(
                supportManager.uploadAttachment(filePart, typeNameMediaWrapper)
            )
                .subscribe(
                    { item ->
                        val resourceId = item.first().data.resourceId
                        _uploadResultLiveData.post(Pair(resourceId, file.path))
                    },
                    { error -> showServiceError(error) }
                )
        )
    }

    /**
     * LongSparseArray keeps its keys sorted, so the output is in ascending key order: {5:"a",
     * 2:"b"} becomes [CustomField(2,"b"), CustomField(5,"a")].
     */
    private fun buildCustomFields(ticketFields: LongSparseArray<String>): ArrayList<CustomField> {
        val customFieldList = ArrayList<CustomField>()
        for (index in 0 until ticketFields.size()) {
            val key = ticketFields.keyAt(index)
            customFieldList.add(
                CustomField(key, ticketFields.get(key))
            )
        }
        return customFieldList
    }

    /**
     * The dialog title shows the ticket id value in the `non_live_support_confirm_id` format.
     */
    private fun buildConfirmationDialog(
        ticketFields: LongSparseArray<String>,
        description: String,
        article: SupportArticleModel,
        listAttachments: List<String>
    ): NewConfirmationDialog {
        val ticketId = resourceProvider.getString(R.string.non_live_support_confirm_id, getTicketIdValue(ticketFields))

        val spannableStringBuilder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)

        // The builder is empty, so start is 0 and the bold span covers the whole title.
        // SPAN_INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its
        // end.
        var start = spannableStringBuilder.length
        spannableStringBuilder.append(ticketId)
        spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return createNewConfirmationDialog {
            title = spannableStringBuilder
            titleDrawable {
                setDrawableRes(R.drawable.ic_info)
                setSpacingRes(R.dimen.spacing_standard)
            }
            primaryButtonTextRes = R.string.copy_yes_sure
            secondaryButtonTextRes = R.string.copy_correct
            // Only the primary button sends the ticket; no action is set here for the secondary
            // button.
            onPrimaryButtonClicked = {
                submitTicketRequest(
                    ticketFields,
                    description,
                    article,
                    listAttachments
                )
            }
        }
    }

    /**
     * KEY_JSON and KEY_HINT are the Bundle keys read by `restoreState2`. The rest are the
     * analytics event name, payload keys and the default source value.
     */
    companion object {
        private const val KEY_JSON = "json"
        private const val KEY_HINT = "hint"
        private const val CREATE_TICKET = "CREATE_TICKET"
        private const val SOURCE = "SOURCE"
        private const val HELP_CENTER = "help_center_sk"
        private const val ORDER_ID = "ORDER_ID"
        private const val TICKET_REASON = "TICKET_REASON"
        private const val SUCCESS = "SUCCESS"
        private const val ERROR_MESSAGE = "ERROR_MESSAGE"
    }
}
