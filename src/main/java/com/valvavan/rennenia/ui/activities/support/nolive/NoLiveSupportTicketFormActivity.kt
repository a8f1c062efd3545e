/*
 * Builds a support ticket form at runtime: field, button and spinner configurations arrive through
 * view model LiveData, and each becomes a view appended to binding.container and tagged with its
 * field id. Some text fields are prefilled from the view model and locked. Image buttons open the
 * gallery or camera, the result is uploaded through the view model, and each success marks the
 * used button with a check icon and adds a thumbnail to binding.imageContainer. The send button
 * checks the container children by index, then merges model values and field values into a
 * LongSparseArray keyed by the numeric tags and passes them, with the uploaded URLs, to
 * submitTicket. Typed texts, the used button's tag and the image paths are kept across recreation
 * in the saved state bundle.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportTicketFormViewModel
import com.valvavan.shopper.R
import java.io.File
import java.util.Locale
import unnamed.ActivityNoLiveSupportTicketFormBinding
import unnamed.ButtonConfiguration
import unnamed.DebouncedClickListener
import unnamed.EditTextConfiguration
import unnamed.ClickedButtonInfo
import unnamed.ImagePickerLauncher
import unnamed.MediaFileHelper
import androidx.core.view.children

class NoLiveSupportTicketFormActivity : BaseActivity() {
    private lateinit var viewModel: NoLiveSupportTicketFormViewModel
    private lateinit var binding: ActivityNoLiveSupportTicketFormBinding
    /**
     * Article read from the intent extra "article". The send listener does nothing while it is
     * null, and the same object is passed to both trackEvent and submitTicket.
     */
    private var supportArticle: SupportArticleModel? = null
    /**
     * Button of the current image upload. It is not written to the saved state, so after
     * recreation it stays null until findSelectedButton looks it up again by selectedTag.
     */
    private var selectedButton: Button? = null
    /**
     * Tag of the last image button used, taken from ClickedButtonInfo.name. It is saved under
     * BUTTON_KEY so the check icon can be put back on the matching button after recreation.
     */
    private var selectedTag: String? = null
    private val BUTTON_KEY = "button"
    private val TEXT_INPUT_LAYOUTS_KEY = "textInputLayouts"
    private val IMAGE_PATHS_KEY = "imagePaths"
    /**
     * Request codes that let onActivityResult tell a gallery pick (1) from a camera capture (2).
     */
    private val GALLERY_REQUEST_CODE = 1
    private val CAMERA_REQUEST_CODE = 2
    /**
     * Remote URLs returned by image uploads, in upload order, sent with the ticket in
     * submitTicket.
     */
    private val uploadedURLs: ArrayList<String> = ArrayList()

    /**
     * Buttons
     */
    private val buttons: ArrayList<Button> = ArrayList()

    /**
     * EditTexts
     */
    private val editTexts = ArrayList<EditText>()

    /**
     * Remember text data
     */
    private var savedTexts: ArrayList<String> = ArrayList()

    /**
     * Remember imageContainer paths
     */
    private var imagePaths: ArrayList<String> = ArrayList()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the application-wide factory through ViewModelProvider, so it
        // is kept across configuration changes of this activity.
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.getInstance().viewModelFactory
        ).get(NoLiveSupportTicketFormViewModel::class.java)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_no_live_support_ticket_form
        )
        initToolbar(binding.toolbar)
        initViews()
        requestCameraAndStoragePermission()
        // No form views exist yet at this point; they are created only inside the observers
        // registered by subscribe.
        subscribe()
    }

    private fun initViews() {
        viewModel.restoreState2(intent.extras)
        supportArticle = intent
            .getParcelableExtra("article")
        // Nothing is added to the screen here; the views are built when the observers in subscribe
        // receive the field, button and spinner lists.
        viewModel.loadFieldsFromJson()
    }

    /**
     * Add edit texts for the given field configurations
     *
     * @param textInputConfiguration edit texts configuration
     */
    private fun addEditText(textInputConfiguration: List<EditTextConfiguration>) {
        // Iterate through the list of edit text configurations
        textInputConfiguration.forEach { editTextConfig ->
            // Create a TextInputLayout and an EditText
            val textInputLayout = TextInputLayout(this)
            // Each configuration yields one TextInputLayout wrapping one EditText. The layout, not
            // the EditText, carries the field id as its tag, which validation and value collection
            // later read and parse as a Long.
            var editText = EditText(this)

            /**
             * Sets EditText parameters:
             * Text field hint
             */
            editText.hint = editTextConfig.hint

            /**
             * Sets EditText layout parameters
             */
            val editLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins go on the outer TextInputLayout (left, top and right, none at the bottom),
            // while the EditText just fills its width.
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_large)
            editLayoutParams.setMargins(
                margin,
                margin,
                margin,
                0
            )

            /**
             * Set the input type of the edit text
             */
            editTextConfig.inputType.let {
                // Only three input type values are mapped, and any other value leaves the EditText
                // with its default input type. The decimal flag is combined with the number class
                // so that a value like 12.5 can be typed.
                when (it) {
                    InputType.TYPE_CLASS_NUMBER, InputType.TYPE_TEXT_VARIATION_PERSON_NAME -> {
                        editText.setRawInputType(it)
                    }

                    InputType.TYPE_NUMBER_FLAG_DECIMAL -> editText.setRawInputType(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    )
                }
            }
            // The info value is the field key: fillFieldText and trimTextField compare it with the
            // environmentResolver ids, and it is converted with toLong when the ticket is built.
            textInputLayout.tag = editTextConfig.info
            editText.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textInputLayout.layoutParams = editLayoutParams
            // Prefilling happens before the field is added to editTexts, and restoreTextField runs
            // right after, so saved text from a previous instance replaces any prefilled value.
            fillFieldText(editTextConfig, editText)
            // Add EditText to TextInputLayout
            textInputLayout.addView(editText)
            editTexts.add(editText)
            // editTexts.size is the 1-based position of the field just added. For example, with
            // three saved texts, the second field added receives savedTexts[1].
            restoreTextField(editTexts.size)
            // Add TextInputLayout to binding.container
            binding.container.addView(textInputLayout)
        }
    }

    /**
     * Add buttons for the given button configurations
     *
     * @param buttonConfigurations button configuration
     */
    private fun addButton(buttonConfigurations: List<ButtonConfiguration>) {
        // Iterate through the list of button configurations
        buttonConfigurations.forEach { buttonConfig ->
            // Create a Button
            val button = createButton(buttonConfig.onClickListener, buttonConfig.text)
            // Save button info to tags
            button.tag = buttonConfig.info
            // Add Button to binding.container
            binding.container.addView(button)
            // Kept in buttons so findSelectedButton can find the image button by its tag after
            // recreation.
            buttons.add(button)
        }
    }

    /**
     * Sets button parameters
     *
     * @param clickListener button on click listener
     * @param buttonText        button text
     * @return the styled button
     */
    private fun createButton(clickListener: DebouncedClickListener?, buttonText: String): Button {
        // Create a Button
        val button = Button(this)

        /**
         * Changes drawable
         */
        styleButton(button = button)

        /**
         * Changes margin and padding
         */
        applyButtonMargins(button = button)
        // A null listener yields a button that only shows its text.
        if (clickListener != null) button.setOnClickListener(clickListener)
        button.text = buttonText
        return button
    }

    /**
     * Sets send button parameters
     */
    private fun addSendButton() {
        // The send button is appended after whatever the container already holds and gets no tag.
        binding.container.addView(
            createButton(
                createSendListener(),
                getString(R.string.support_send)
            )
        )
    }

    /**
     * Fill field automatically for some of them and let the others be typed
     *
     * @param fieldConfiguration edit texts configuration
     * @param editText field to fill with given data
     */
    private fun fillFieldText(
        fieldConfiguration: EditTextConfiguration,
        editText: EditText
    ) {
        // By default, cannot be typed
        editText.isEnabled = false
        /**
         * Check fields and automatically add data
         */
        val firstConfig = viewModel.environmentResolver
        val infoTag = fieldConfiguration.info
        // Every field starts disabled. The user id field and the profile email field are filled
        // and stay locked, and ids are matched ignoring case.
        if (infoTag.equals(firstConfig.secondFieldId, ignoreCase = true)) {
            editText.setText(viewModel.userId.toString())
        } else if (infoTag.equals(firstConfig.fourthFieldId, ignoreCase = true)) {
            editText.setText(viewModel.profileEmail)
        } else {
            /**
             * Fill the data when it is not blank and matches whether no live support is on,
             * otherwise the field can be typed
             */
            if (infoTag.equals(firstConfig.fifthFieldId, ignoreCase = true) &&
                !viewModel.currentCountry.isNullOrBlank() &&
                !viewModel.isNoLiveSupported
            ) {
                // The early return keeps the field disabled, so the prefilled country cannot be
                // edited.
                editText.setText(viewModel.currentCountry)
                return
            }
            // Same check for the other support mode: when isNoLiveSupported is true, a non-blank
            // country fills the first field id instead of the fifth.
            if (infoTag.equals(firstConfig.firstFieldId, ignoreCase = true) &&
                !viewModel.currentCountry.isNullOrBlank() &&
                viewModel.isNoLiveSupported
            ) {
                editText.setText(viewModel.currentCountry)
                return
            }
            // Reached for every other id, and also for the two country ids when the country is
            // null or blank or the support mode does not match. Only these fields can be typed in.
            editText.isEnabled = true
        }
    }

    /**
     * Add spinners for the given spinner configurations
     *
     * @param spinnerConfiguration spinner configuration
     */
    private fun addSpinner(spinnerConfiguration: List<Pair<List<String>, String>>) {
        // Iterate through the list of spinner configurations
        spinnerConfiguration.forEach { spinnerConfig ->
            // Create a Spinner
            val spinner = AppCompatSpinner(this, Spinner.MODE_DROPDOWN)

            // Each pair is (option list, field id). The list becomes the adapter items, and the
            // string becomes the tag that is later parsed as the Long key.
            val dataAdapter =
                ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item
                )
            // Position 0 acts as the unselected state: isSpinnerValid rejects a spinner left
            // there, so the first option of the list is never an accepted answer.
            dataAdapter.addAll(spinnerConfig.first)
            spinner.adapter = dataAdapter
            val spinnerLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_large)
            spinnerLayoutParams.setMargins(
                margin,
                margin,
                margin,
                0
            )
            spinner.layoutParams = spinnerLayoutParams
            spinner.tag = spinnerConfig.second
            // Add spinner to container
            binding.container.addView(spinner)
        }
    }

    /**
     * Add imageContainer to linear layout parameters
     *
     * @param path path of imageContainer given
     */
    private fun addImage(path: String?) {
        // A null path adds neither a view nor an entry in imagePaths. A stored path lets
        // reloadImages rebuild the thumbnail in onResume and after recreation.
        if (path != null) {
            // Create an ImageView
            val image = createImageView()
            // Add image to container
            binding.imageContainer.addView(image)
            // Load the image file into the view
            Glide.with(baseContext)
                .load(
                    File(
                        path
                    )
                )
                .into(image)
            // Add image to Image Path List
            imagePaths.add(path)
        }
    }

    /**
     * Sets ImageView layout parameters
     *
     * @return ImageView with the style applied
     */
    private fun createImageView(): ImageView {
        // Create an ImageView
        val image = ImageView(baseContext)

        /**
         * Sets ImageView parameters
         */
        val imageViewSize = resources.getDimensionPixelSize(R.dimen.size_image_progress)
        val imageViewLayoutParams = LinearLayout.LayoutParams(imageViewSize, imageViewSize)
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_large)
        // Square thumbnail sized by size_image_progress, with a larger top margin (spacing_huge)
        // than the side margins (spacing_large) and none below.
        imageViewLayoutParams.setMargins(margin, resources.getDimensionPixelSize(R.dimen.spacing_huge), margin, 0)
        image.layoutParams = imageViewLayoutParams
        return image
    }

    private fun createTicketSuccess(startActivityModel: StartActivityModel) {
        // The message and flags are set on the model before launch. NEW_TASK with CLEAR_TOP reuses
        // a running instance of the target in the task and closes the activities above it.
        startActivityModel.addParam("message", getString(R.string.support_ticket_created))
        startActivityModel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResultModel(startActivityModel)
        // finishAffinity then closes this form and the activities below it that share its
        // affinity, so pressing back cannot return to the form.
        finishAffinity()
    }

    /**
     * Creates the listener that tracks the event and submits the ticket when the form is valid
     *
     * @return click listener of the send button
     */
    private fun createSendListener(): DebouncedClickListener {
        // With an article present, SELECT_CREATE_TICKET is tracked on every press, even when
        // validation then fails. Without an article, a press does nothing.
        return DebouncedClickListener { view: View ->
            if (supportArticle != null) {
                viewModel.trackEvent(
                    supportArticle!!,
                    "SELECT_CREATE_TICKET",
                    true
                )
                /**
                 * Validate that each of the fields are not blank
                 */
                if (isFormValid()) {
                    val formValues: LongSparseArray<String?> = collectFormValues()
                    // The submission carries the keyed values, the text of the field tagged with
                    // thirdFieldId, the article and the URLs uploaded so far.
                    viewModel.submitTicket(formValues as LongSparseArray<String>, getFirstInputValue(), supportArticle!!, uploadedURLs)
                }
            }
        }
    }

    private fun getFirstInputValue(): String {
        // Returns the text of the first container child whose tag equals thirdFieldId, ignoring
        // case. If no child matches, or the match is not a TextInputLayout, it returns an empty
        // string.
        val inputTextLayout =
            binding.container.children.firstOrNull(this::matchesFieldTag)
        return if (inputTextLayout is TextInputLayout) {
            inputTextLayout.editText?.text.toString()
        } else {
            ""
        }
    }

    private fun collectFormValues(): LongSparseArray<String?> {
        val formValues: LongSparseArray<String?> = LongSparseArray()
        // Model values go in first and container values after. LongSparseArray.append replaces the
        // value of an existing key, so a field with the same id wins. For example, a country typed
        // under the first field id replaces the blank currentCountry added by appendModelValues.
        formValues.append(viewModel.environmentResolver.secondFieldId.toLong(), viewModel.userId.toString())
        appendModelValues(formValues)
        // The sixth id holds the country code, lower-cased with the device locale.
        formValues.append(
            viewModel.environmentResolver.sixthFieldId.toLong(),
            viewModel.countryCode.lowercase(Locale.getDefault())
        )
        // Reading starts at child 1, so the container's first child is never read. Views that are
        // neither text layouts nor spinners, such as the buttons, add nothing.
        for (i in 1 until binding.container.childCount) {
            val v = binding.container.getChildAt(i)
            // Spaces are removed from the view itself before its text is read, so both the stored
            // value and the visible text lose them.
            trimTextField(v, v.tag)
            appendFieldValue(v, formValues)
        }
        return formValues
    }

    private fun appendFieldValue(
        v: View,
        formValues: LongSparseArray<String?>
    ) {
        // Only text layouts and spinners add values, and each tag is parsed with toLong. For
        // example, tag "42" stores the text under key 42.
        if (v is TextInputLayout) {
            val key = (v.tag as String).toLong()
            formValues.append(key, v.editText?.text.toString())
        } else if (v is AppCompatSpinner) {
            val key = (v.tag as String).toLong()
            formValues.append(key, v.selectedItem as String)
        }
    }

    private fun trimTextField(
        v: View,
        tag: Any?
    ) {
        // Every space, not just leading or trailing ones, is removed, and only in fields tagged
        // with the second, fifth or first id. A typed "12 34" becomes "1234".
        if (v is TextInputLayout && tag is String && isFieldNameMatch(tag)) {
            v.editText?.setText(v.editText?.text.toString().replace(" ", ""))
        }
    }

    /**
     * Used by getFirstInputValue. Tags are compared as strings ignoring case, and a view without a
     * tag compares as an empty string.
     */
    private fun matchesFieldTag(view: View): Boolean =
        view.tag?.toString().orEmpty().equals(viewModel.environmentResolver.thirdFieldId, ignoreCase = true)

    /**
     * Checks that every view of the form is filled
     *
     * @return true when the form is valid
     */
    private fun isFormValid(): Boolean {
        // Walks the container children from index 0 up to, but not including, the last one, and
        // stops at the first check that returns false.
        var flag = true
        var pos = 0
        while (pos < binding.container.childCount - 1 && flag) {
            val v = binding.container.getChildAt(pos)
            // Tags are rewritten in place as trimmed strings, so " 42 " becomes "42" before the
            // digit check and before collectFormValues parses it.
            v?.tag = v?.tag?.toString()?.trim()
            // Each view type has its own check. A null child fails, a Button passes, and any other
            // view type makes the form invalid.
            flag =
                if (v == null) {
                    false
                } else if (v is TextInputLayout) { // Check validation for input text
                    isTextFieldValid(v)
                } else if (v is AppCompatSpinner) { // Check validation for spinner (Drop down list)
                    isSpinnerValid(v)
                } else if (v is ImageView) {
                    isImageValid(v)
                } else v is Button
            pos++
        }
        return flag
    }

    private fun isSpinnerValid(v: AppCompatSpinner): Boolean {
        // A spinner passes only when an item other than position 0 is selected and its tag is
        // digits only.
        return if (v.selectedItemPosition == 0 || !isNumericTag(v.tag as String)) {
            showCompleteFieldsError()
        } else {
            true
        }
    }

    /**
     * Digits only, so "42" passes while "4a" and "-1" fail.
     */
    private fun isNumericTag(tag: Any): Boolean = TextUtils.isDigitsOnly(tag as String)

    private fun isImageValid(v: ImageView): Boolean {
        // An image view is checked for being visible and for a digits-only tag.
        return if (v.visibility != View.VISIBLE || !isNumericTag(v.tag)) {
            showMissingImageError()
        } else {
            true
        }
    }

    private fun isTextFieldValid(v: TextInputLayout): Boolean {
        // Blank text (empty or only whitespace) or a tag that is not digits only makes the field
        // fail.
        return if (v.editText?.text.toString().isBlank() || !isNumericTag(v.tag)) {
            showCompleteFieldsError()
        } else {
            true
        }
    }

    /**
     * Ids of the fields whose spaces are removed before submission: the user id field and the two
     * country fields handled by fillFieldText.
     */
    private fun isFieldNameMatch(fieldName: String): Boolean {
        val firstConfiguration = viewModel.environmentResolver
        return (fieldName.equals(firstConfiguration.secondFieldId, ignoreCase = true) ||
            fieldName.equals(firstConfiguration.fifthFieldId, ignoreCase = true) ||
            fieldName.equals(firstConfiguration.firstFieldId, ignoreCase = true))
    }

    private fun appendModelValues(formValues: LongSparseArray<String?>) {
        // Picks the country key by support mode, the same field that fillFieldText fills with
        // currentCountry.
        val fieldKey = if (viewModel.isNoLiveSupported) {
            viewModel.environmentResolver.firstFieldId
        } else {
            viewModel.environmentResolver.fifthFieldId
        }.toLong()
        formValues.append(fieldKey, viewModel.currentCountry)
    }

    /**
     * Shows the message and returns false, so a caller can return its result as a failed check.
     */
    private fun showCompleteFieldsError(): Boolean {
        showError(binding.root, getString(R.string.support_complete_fields_to_continue))
        return false
    }

    private fun showMissingImageError(): Boolean {
        showError(binding.root, getString(R.string.support_missing_image))
        return true
    }

    /**
     * Each view-building observer appends to binding.container in the order its data arrives. That
     * order sets the child indexes that isFormValid and collectFormValues walk.
     */
    private fun subscribe() {
        subscribeViewModel(viewModel, binding.root)
        // Each emission, whatever its value, appends one more send button.
        viewModel.ticketSentLiveData.observe(
            this
        ) { _: Boolean? -> addSendButton() }
        viewModel.fields.observe(
            this
        ) { fieldsObtained: List<EditTextConfiguration> ->
            addEditText(
                fieldsObtained
            )
        }
        viewModel.fieldsLiveData.observe(
            this
        ) { buttonConfigurations: List<ButtonConfiguration> ->
            addButton(
                buttonConfigurations
            )
        }
        viewModel.listFieldsLiveData.observe(
            this
        ) { spinnerConfiguration: List<Pair<List<String>, String>> ->
            addSpinner(
                spinnerConfiguration
            )
        }
        // Fired when the ticket is created: it opens the next screen with the confirmation message
        // and closes the form.
        viewModel.startActivityLiveData2.observe(
            this
        ) { startActivityModel: StartActivityModel ->
            createTicketSuccess(
                startActivityModel
            )
        }
        // The pair holds (uploaded URL, local path). The URL is kept for submission and the path
        // becomes a thumbnail.
        viewModel.uploadResultLiveData
            .observe(
                this
            ) { value: Pair<String?, String?> ->
                uploadSuccess(
                    value
                )
            }
        // Screenshot buttons open the gallery and picture buttons open the camera, and both record
        // which button was used.
        viewModel.screenshotButtonsLiveData.observe(
            this
        ) { buttonInfo: ClickedButtonInfo ->
            openGallery(
                buttonInfo
            )
        }
        viewModel.pictureButtonsLiveData.observe(
            this
        ) { buttonInfo: ClickedButtonInfo ->
            openCamera(
                buttonInfo
            )
        }
    }

    /**
     * Restores what onSaveInstanceState stored. Missing lists fall back to empty ones, so the
     * index checks in restoreTextField simply skip.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        selectedTag = savedInstanceState.getString(BUTTON_KEY)
        savedTexts = savedInstanceState.getStringArrayList(
            TEXT_INPUT_LAYOUTS_KEY
        ) ?: ArrayList()
        imagePaths = savedInstanceState.getStringArrayList(IMAGE_PATHS_KEY) ?: ArrayList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(BUTTON_KEY, selectedTag)
        // The list is rebuilt on each save, one entry per field in editTexts order, matching the
        // positions restoreTextField reads.
        savedTexts.clear()
        editTexts.forEach { savedTexts.add(it.text.toString()) }
        outState.putStringArrayList(TEXT_INPUT_LAYOUTS_KEY, savedTexts)
        outState.putStringArrayList(IMAGE_PATHS_KEY, imagePaths)
        super.onSaveInstanceState(outState)
    }

    /**
     * A result that is not RESULT_OK, or that has another request code, is only passed on to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Check if the user chose from the storage
        if (resultCode == RESULT_OK && requestCode == GALLERY_REQUEST_CODE) {
            handleImageResult(intent)
        } // Check if the user chose from the camera
        else if (resultCode == RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
            // No data from the result intent is used on the camera path; the view model is asked
            // to pick and upload the image itself.
            viewModel.pickAndUploadImage()
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    private fun handleImageResult(intent: Intent?) {
        // A null result intent makes intent!! throw. That NullPointerException, like one thrown
        // while resolving the path, is shown as an image-not-found error instead.
        try {
            val imagePath = MediaFileHelper.getPathFromUri(this, intent!!)
            viewModel.uploadFile(imagePath)
        } catch (e: NullPointerException) {
            showError(binding.root, getString(R.string.error_image_not_found))
        }
    }

    private fun uploadSuccess(value: Pair<String?, String?>) {
        if (value.first != null) {
            uploadedURLs.add(value.first!!)
        }
        showInfoMessage(binding.toolbar, getString(R.string.support_image_upload_success))
        // After recreation selectedButton is null while selectedTag survives, so the button is
        // found again by its tag before the check icon is applied.
        if (selectedButton == null) findSelectedButton()
        styleSelectedButton()
        // Each successful upload stores its URL (when present), shows a success message, marks the
        // button and adds a thumbnail.
        addImage(value.second)
    }

    private fun openCamera(buttonInfo: ClickedButtonInfo) {
        selectedTag = buttonInfo.name
        ImagePickerLauncher.startCameraForActivity(this, CAMERA_REQUEST_CODE)
        // The button is stored after the camera launch call returns, and uploadSuccess styles it
        // later.
        selectedButton = buttonInfo.clickedButton
    }

    private fun openGallery(buttonInfo: ClickedButtonInfo) {
        selectedTag = buttonInfo.name
        val intent =
            ImagePickerLauncher.createPickImageAction(GALLERY_REQUEST_CODE)
        startAction(intent)
        selectedButton = buttonInfo.clickedButton
    }

    /**
     * Compares each button's tag with selectedTag by equality. If several match, the last one
     * wins; if none does, selectedButton stays null and styling is skipped.
     */
    private fun findSelectedButton() {
        buttons.forEach { button ->
            if (button.tag == selectedTag) {
                // Scanning continues after a match, so the last matching button is the one kept.
                selectedButton = button
            }
        }
    }

    /**
     * Applies styles to the selected button.
     */
    private fun styleSelectedButton() {
        // Puts a check icon before the text and resets padding: spacing_medium on the left and
        // right, none on top and bottom.
        val horizontalGap = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        selectedButton?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        selectedButton?.setPadding(horizontalGap, 0, horizontalGap, 0)
        selectedButton?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_check), null, null, null
        )
    }

    override fun onResume() {
        super.onResume()
        // Thumbnails are rebuilt on every resume, which covers recreation, where imagePaths
        // returns from the saved state but the image views do not.
        reloadImages()
    }

    override fun onRestart() {
        // Permission is requested again each time the activity comes back from the stopped state.
        requestCameraAndStoragePermission()
        super.onRestart()
    }

    /**
     * Each reported denial leads straight to another request.
     */
    override fun cameraAndStoragePermissionDenied() {
        requestCameraAndStoragePermission()
    }

    /**
     * Reloads the saved images into the image container
     */
    private fun reloadImages() {
        // Clearing first prevents duplicate thumbnails, since addImage may already have added
        // views. Paths are not appended here, so imagePaths keeps one entry per image.
        binding.imageContainer.removeAllViews()
        imagePaths.forEach { path ->
            // Create an ImageView
            val image = createImageView()
            // Add imageContainer to container
            binding.imageContainer.addView(image)
            // Load the image file into the view
            Glide.with(baseContext)
                .load(
                    File(
                        path
                    )
                )
                .into(image)
        }
    }

    /**
     * index is 1-based, and both lists must hold at least index items. For example, index 3 with
     * two saved texts does nothing.
     */
    private fun restoreTextField(index: Int) {
        if (savedTexts.size >= index && editTexts.size >= index) {
            editTexts[index - 1].setText(savedTexts[index - 1])
        }
    }

    /**
     * Applies styles to a button: text color, background color and height.
     */
    private fun styleButton(button: Button) {
        // White text on a green background, with a fixed height of spacing_xxxhuge.
        button.setTextColor(ContextCompat.getColor(this, R.color.white))
        button.setBackgroundResource(R.color.green)
        button.height = button.resources.getDimensionPixelSize(R.dimen.spacing_xxxhuge)
    }


    /**
     * Applies margins to a button: left, top, right and bottom.
     */
    private fun applyButtonMargins(button: Button) {
        // Full-width button with spacing_large on the sides and spacing_standard above and below.
        val buttonParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val horizontalMargin = button.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val verticalMargin = button.resources.getDimensionPixelSize(R.dimen.spacing_standard)
        buttonParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        button.layoutParams = buttonParams
    }
}
