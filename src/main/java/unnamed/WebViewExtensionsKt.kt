package unnamed

import android.webkit.WebView

/**
 * Goes back in the page history when there is somewhere to go back to; false when there is not,
 * so the caller can handle back itself.
 */
fun WebView.handleBack(): Boolean {
    if (!canGoBack()) return false
    goBack()
    return true
}
