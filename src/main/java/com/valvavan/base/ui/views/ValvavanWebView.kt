package com.valvavan.base.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import java.net.URISyntaxException

class ValvavanWebView : WebView {

    /**
     * Null until setOnValvavanWebViewListener runs, and each later call replaces the previous
     * listener.
     */
    private var listener: OnValvavanWebViewListener? = null

    constructor(context: Context) : super(context) {
        updateSettings()
        setupWebView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        updateSettings()
        setupWebView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        updateSettings()
        setupWebView()
    }

    private fun setupWebView() {
        webViewClient = createWebViewClient()
        webChromeClient = createWebChromeClient()
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * A true result means the URL was handled here and WebView will not load it. value
             * stays false for a null URL and for any URL not matched below, so WebView loads it
             * normally.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                var value = false
                url?.let {
                    if (it.contains(DEEPLINK_PATH)) {
                        value = true
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(it)
                        ContextCompat.startActivity(context, intent, null)

                    } else {
                        if (it.startsWith("intent://")) {
                            // A malformed intent URI becomes null, which leaves value false.
                            val intent = try {
                                Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                            } catch (e: URISyntaxException) {
                                null
                            }
                            intent?.let { item ->
                                val fallbackUrl: String? = item.getStringExtra("browser_fallback_url")
                                fallbackUrl?.let { fallbackUrl ->
                                    if (fallbackUrl.isNotEmpty() && isWebUrl(fallbackUrl)) {
                                        value = true
                                        view?.loadUrl(fallbackUrl)
                                    }
                                }
                            }

                        }
                    }
                }
                return value
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Reports each navigation start. Together with onPageLoaded, this gives the
                // listener a start and end signal for every page.
                listener?.onPageLoading(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onPageLoaded(url)
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                callback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // Returning true tells WebView the listener will deliver the chosen files through
                // callback. Returning false when no listener is set leaves the request to
                // WebView's default handling.
                listener?.let {
                    it.onFileChooser(callback)
                    return true
                }
                return false
            }
        }
    }

    /**
     * Runs before setupWebView in every constructor, so the settings are in place before the
     * clients are attached.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun updateSettings(){
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    fun setOnValvavanWebViewListener(listener: OnValvavanWebViewListener) {
        this.listener = listener
    }

    /**
     * Listener que indica elementos de la navegación WebView.
     */
    interface OnValvavanWebViewListener {
        fun onshouldUrlLoading(request: WebResourceRequest?)
        fun onPageLoading(url: String?)
        fun onPageLoaded(url: String?)
        fun onFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
    }
}
