package com.valvavan.rennenia.host;

import android.text.Html;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * Stands in for the device's web engine (android.webkit.WebView): a page the app gives a WebView loads, so the
 * app's WebViewClient hears it start and finish (onPageStarted, onPageFinished) and its WebChromeClient the
 * progress, as on a phone; Robolectric's ShadowWebView runs those callbacks only when told a load succeeds. The page
 * shows its address, or for HTML the app hands over, its text (drawn as Android's Html renders it).
 * Registered in robolectric.properties, so the start host and every test have it.
 */
@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {

    private String page = "";

    @Implementation
    @Override
    protected void loadUrl(String url) {
        page = url;
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        page = url;
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, headers);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        page = text(data);
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        page = text(data);
        performSuccessfulPageLoadClientCallbacks();
        super.loadData(data, mimeType, encoding);
    }

    /** What the page shows: its address, or the text of the HTML the app handed over. */
    public String page() {
        return page;
    }

    /**
     * The text of an HTML page as a person reads it. A form's contents are left out: the help centre's articles
     * carry JSON there that the app reads to build its own fields (HtmlFormParser), not text to read.
     */
    private static String text(String html) {
        return Html.fromHtml(html.replaceAll("(?is)<form[^>]*>.*?</form>", ""), Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    @Resetter
    public static void reset() {
        ShadowWebView.reset();
    }
}
