/*
 * Shows a support article in a web view and, depending on the article's labels, adds a native form
 * below it. In onCreate the view model is created and given the article from the intent extras.
 * Observing the article LiveData then calls loadWebContent, which either wraps the article's title
 * and body in an inline HTML page or loads the article's URL. On the inline path, the web view
 * listener calls renderArticle while the page loads, which builds the form described by the
 * article body. Submitting input creates a ticket, and the ticket-created LiveData sends the user
 * back to NoLiveSupportActivity. A pending file-chooser callback lives in fileCallback until
 * onActivityResult delivers the picked file.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valvavan.base.ui.views.ValvavanWebView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.SupportArticleModel
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel
import com.valvavan.shopper.R

import unnamed.ActivityNoLiveSupportArticleBinding
import unnamed.HtmlFormParser
import unnamed.Logger
import unnamed.SupportNavigation

class NoLiveSupportArticleActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view; in onCreate that first
     * access is initToolbar(binding.toolbar).
     */
    private val binding: ActivityNoLiveSupportArticleBinding by lazy {
        DataBindingUtil.setContentView<ActivityNoLiveSupportArticleBinding>(this, R.layout.activity_no_live_support_article)
    }

    /**
     * Assigned first thing in onCreate, because loadArticleFromIntent and the binding both read
     * it.
     */
    private lateinit var viewModel: NoLiveSupportArticleViewModel
    /**
     * Holds the web view's pending file-chooser callback from onFileChooser until onActivityResult
     * hands it a result, after which it is set back to null.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.getInstance().viewModelFactory)[NoLiveSupportArticleViewModel::class.java]
        initToolbar(binding.toolbar)
        loadArticleFromIntent()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribe()
    }

    private fun loadArticleFromIntent() {
        // A missing extra, or an extra of another type, yields null, and then no article is
        // loaded. Otherwise the article's title is also set as the view model's error message.
        val article = intent.extras?.getParcelable<Parcelable>("article") as? SupportArticleModel
        article?.let {
            viewModel.loadArticle(it)
            viewModel.setErrorMessage(it.title)
        }
    }

    /**
     * Runs on every loadWebContent call. JavaScript and DOM storage stay on for article pages,
     * file URLs cannot reach other files or origins, and HTTP content inside HTTPS pages is
     * blocked.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowContentAccess = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    /**
     * reloadPage is true only for the inline HTML path, so the native form is built only for
     * articles rendered from their body.
     */
    private fun setWebViewListener(model: SupportArticleModel, reloadPage: Boolean) {
        binding.webView.setOnValvavanWebViewListener(object : ValvavanWebView.OnValvavanWebViewListener {
            override fun onPageLoading(url: String?) {
                if (reloadPage) {
                    renderArticle(model)
                }
            }

            override fun onPageLoaded(url: String?) {
            }

            // The link is handed to whatever app handles ACTION_VIEW for it; if no such app
            // exists, the URL is only logged.
            override fun onshouldUrlLoading(request: WebResourceRequest?) {
                request?.let {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, it.url))
                    } catch (e: ActivityNotFoundException) {
                        Logger.log("Valvavan-Support", it.url.toString())
                    }
                }
            }

            // Saves the callback and opens a picker for any MIME type; the choice comes back in
            // onActivityResult under FILE_CHOOSER_REQUEST_CODE.
            override fun onFileChooser(callback: ValueCallback<Array<Uri>>) {
                fileCallback = callback
                val chooseIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                }
                startActivityForResult(chooseIntent, FILE_CHOOSER_REQUEST_CODE)
            }
        })
    }

    private fun addButton(clickListener: (view: View?) -> Unit, title: String) {
        val button = createButton(clickListener)
        button.text = title
        binding.formContainer.addView(button)
    }

    /**
     * Builds a Button (returned as TextView) with white text on green and a fixed height from a
     * dimension resource; a null listener leaves it without a click handler.
     */
    private fun createButton(clickListener: ((view: View?) -> Unit)?): TextView {
        return Button(this).apply {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.color.green)
            clickListener?.let { setOnClickListener(it) }
            height = resources.getDimensionPixelSize(R.dimen.spacing_xxxxhuge)
        }
    }

    /**
     * Needs both button.text and input.hint in the parsed form. For example,
     * {"button":{"text":"Send"},"input":{"hint":"Email"}} adds a field hinted "Email" and a "Send"
     * button. If either value is missing, nothing is added and the container stays hidden.
     */
    private fun addInputForm(article: SupportArticleModel) {
        val textInputLayout = TextInputLayout(this).apply {
            setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_xlarge))
        }
        val editText = EditText(baseContext)
        textInputLayout.addView(editText)

        HtmlFormParser.parseFormToJson(article.body)?.let { form ->

            val (title, hint) = Gson().fromJson(form, JsonObject::class.java).let { jsonObject ->
                jsonObject.get("button")?.asJsonObject?.get("text")?.asString to
                        jsonObject.get("input")?.asJsonObject?.get("hint")?.asString
            }

            if (title != null && hint != null) {
                textInputLayout.hint = hint
                binding.formContainer.addView(textInputLayout)
                addButton({ onInputFormSubmit(article, editText, it) }, title)
                binding.formContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Text made only of whitespace, such as "   ", counts as blank and shows an error anchored on
     * the web view instead of submitting.
     */
    private fun onInputFormSubmit(article: SupportArticleModel, editText: EditText, view: View?) {
        val text = editText.text.toString()
        if (text.isBlank()) {
            showError(binding.webView, getString(R.string.support_complete_fields_to_continue))
        } else {
            submitFormInput(article, text)
        }
    }

    /**
     * Only button.text is required here; a click on the button starts the overlay-permission
     * request.
     */
    private fun addButtonForm(model: SupportArticleModel) {
        HtmlFormParser.parseFormToJson(model.body)?.let { form ->
            val title = Gson().fromJson(form, JsonObject::class.java).let { jsonObject ->
                jsonObject.get("button")?.asJsonObject?.get("text")?.asString
            }

            title?.let {
                addButton(::onButtonFormClick, title)
                binding.formContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun onButtonFormClick(view: View?) {
        requestOverlayPermission()
    }

    /**
     * The button opens the ticket form screen, passing it the raw form JSON string, a localized
     * description hint and the article.
     */
    private fun addCustomForm(article: SupportArticleModel) {
        // The input layout is built but never added to the form container
        val textInputLayout = TextInputLayout(this).apply {
            setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_xlarge))
        }
        textInputLayout.addView(EditText(this))

        val descriptionHint = getString(R.string.support_describe_your_problem)

        HtmlFormParser.parseFormToJson(article.body)?.let { form ->

            val title = Gson().fromJson(form, JsonObject::class.java).let { jsonObject ->
                jsonObject.get("button")?.asJsonObject?.get("text")?.asString
            }

            title?.let {
                addButton({ openCustomForm(form, descriptionHint, article, it) }, title)
                binding.formContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The base class subscription comes first; after that, a created ticket triggers navigation
     * and each article value reloads the web content.
     */
    private fun subscribe() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getTicketCreated().observe(this) { goToTicketCreated() }
        viewModel.getArticle().observe(this) { loadWebContent(it) }
    }

    private fun openCustomForm(form: String, descriptionHint: String, article: SupportArticleModel, view: View?) {
        val intent = SupportNavigation.ticketFormIntent(baseContext, form, descriptionHint, article)
        startActivity(intent)
    }

    /**
     * Labels are checked in a fixed order: OnlyButton before InputAndButton before CustomForm. For
     * example, labels [CustomForm, OnlyButton] produce the button form. Empty labels, or labels
     * with none of these names, produce no form.
     */
    private fun renderArticle(model: SupportArticleModel) {
        val labels = model.labelNames
        if (labels.isEmpty()) return
        if (labels.contains("OnlyButton")) {
            addButtonForm(model)
        } else if (labels.contains("InputAndButton")) {
            addInputForm(model)
        } else if (labels.contains("CustomForm")) {
            addCustomForm(model)
        }
    }

    private fun loadWebContent(model: SupportArticleModel) {
        configureWebView()
        if (model.url.isBlank() || !URLUtil.isValidUrl(model.url)) {
            // The three %s fill in order: stylesheet, title, then body, which is inserted as raw
            // HTML.
            val template = "<HTML><HEAD><LINK href='%s' type='text/css' rel='stylesheet'/></HEAD><body><h1>%s</h1>%s</body></HTML>"
            val formatedData = String.format(template, "help_center.css", model.title, model.body)
            setWebViewListener(model, true)
            binding.webView.loadDataWithBaseURL("file:///android_asset/", formatedData, "text/html", "UTF-8", null)
        } else {
            Logger.log("Valvavan-Support", model.url)
            binding.webView.loadUrl(model.url)
            setWebViewListener(model, false)
        }
    }

    /**
     * If overlay permission is already granted nothing happens; otherwise a dialog offers the
     * system settings screen or cancel.
     */
    private fun requestOverlayPermission() {
        val canDrawOverlays = Settings.canDrawOverlays(baseContext)
        if (!canDrawOverlays) {
            val alertDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.support_article_dialog_title)
                    .setMessage(R.string.support_article_dialog_message)
                    .setPositiveButton(getString(R.string.support_understand)) { dialog, id -> openOverlaySettings(dialog, id) }
                    .setNegativeButton(getString(R.string.copy_cancel)) { dialog, id -> cancelOverlayDialog(dialog, id) }
                    .create()
            showDialog(alertDialog)
        }
    }

    private fun cancelOverlayDialog(dialog: DialogInterface?, id: Int) {
        dialog?.let { dismissDialog(it) }
    }

    /**
     * Opens the system overlay-permission screen by its action string; this handler does not
     * dismiss the dialog.
     */
    private fun openOverlaySettings(dialog: DialogInterface?, id: Int) {
        startActivity(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"))
    }

    /**
     * The loading indicator is shown before the request; completion arrives through the
     * getTicketCreated observer.
     */
    private fun submitFormInput(article: SupportArticleModel, text: String) {
        showLoading(true)
        viewModel.createTicket(article, text)
    }

    /**
     * Only FILE_CHOOSER_REQUEST_CODE is handled. A cancelled pick, or one with no data, delivers
     * null so the web view's chooser completes empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {

            val resultUri: Uri? = when {
                resultCode == Activity.RESULT_OK && data != null -> data.data
                else -> null
            }

            // A single picked URI becomes a one-element array; multiple selections are not read.
            // Clearing the callback afterwards stops it from receiving a second result.
            fileCallback?.onReceiveValue(resultUri?.let { arrayOf(it) })
            fileCallback = null
        }
    }

    /**
     * CLEAR_TOP reuses an existing NoLiveSupportActivity in the task and drops the activities
     * above it. The success message travels as the "message" extra, and finish closes this screen.
     */
    private fun goToTicketCreated() {
        val intent = Intent(this, NoLiveSupportActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("message", getString(R.string.support_ticket_created))
        }
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Shared by startActivityForResult in onFileChooser and the check in onActivityResult.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 1001
    }
}
