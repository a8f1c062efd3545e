package com.valvavan.rennenia.host;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * Stands in for the device's web engine (android.webkit.WebView): a page the app gives a WebView loads, so the
 * app's WebViewClient hears it start and finish (onPageStarted, onPageFinished) and its WebChromeClient the
 * progress, as on a phone; Robolectric's ShadowWebView runs those callbacks only when told a load succeeds.
 * Registered in robolectric.properties, so the start host and every test have it.
 */
@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {

    @Implementation
    @Override
    protected void loadUrl(String url) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, headers);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadData(data, mimeType, encoding);
    }

    @Resetter
    public static void reset() {
        ShadowWebView.reset();
    }
}
