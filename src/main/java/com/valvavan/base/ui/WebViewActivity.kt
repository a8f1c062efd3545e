/*
 * Loads the URL found under URL_CODE in the launching intent into a custom web view. A progress
 * bar shows while pages load, and back presses go to the web view before the activity. When a page
 * asks for files, the web view's file chooser hook opens a system content picker. The page's
 * callback is kept in a field until onActivityResult hands it the picked URI, or null. onCreate
 * must inflate the binding before initViews, because every later step reads it.
 */
package com.valvavan.base.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import com.valvavan.base.ui.views.ValvavanWebView
import unnamed.WebViewBinding
import unnamed.handleBack

/**
 * This request code is matched in onActivityResult to tell file picks apart from other results.
 */
const val REQUEST_FILES = 1001
const val URL_CODE = "url_code"

/**
 * This activity extends from [ValvavanBaseActivity]; its only job is to load a url internally.
 */
class WebViewActivity : ValvavanBaseActivity() {

    private lateinit var binding: WebViewBinding
    private val EMPTY_URL = "about:blank"
    /**
     * Only one pending callback is kept, so a new chooser request replaces one that has not been
     * answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun getUrl(): String {
        val url = intent?.extras?.getString(URL_CODE)

        // A missing intent, a missing extra, or a whitespace-only string all load about:blank.
        return if (url.isNullOrBlank()) {
            EMPTY_URL
        } else {
            url
        }
    }

    private fun initViews() {
        super.setupActionBar(binding.appBar.toolbar, true)

        setupWebView()
        loadUrl(getUrl())
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    private fun setupWebView() {
        binding.webView.setOnValvavanWebViewListener(object : ValvavanWebView.OnValvavanWebViewListener {
            override fun onPageLoading(url: String?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageLoaded(url: String?) {
                binding.progressBar.visibility = View.GONE
            }

            override fun onshouldUrlLoading(request: WebResourceRequest?) {
            }

            override fun onFileChooser(callback: ValueCallback<Array<Uri>>) {
                filePathCallback = callback
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "*/*"
                }

                startActivityForResult(intent, REQUEST_FILES)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful pick that returns a URI reaches the callback as a one-element array; otherwise it receives null.
        if (requestCode == REQUEST_FILES) {
            val uri = if (resultCode == RESULT_OK) data?.data else null
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            // Clearing the field stops a later result with the same request code from calling the
            // same callback again.
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        // When handleBack returns false, the default back handling runs and the activity finishes.
        if (!binding.webView.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must be set here before initViews reads it, or access
        // throws UninitializedPropertyAccessException.
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
