/*
 * Shows a prompt asking the user to rate the app and opens the app's store listing.
 * getAppRateDialog builds a confirmation dialog that opens the listing and reports true on accept,
 * or reports false on decline. The listing is opened from the application context, not from an
 * activity.
 */
package com.valvavan.rennenia.others

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.newConfirmationDialog
import com.valvavan.shopper.R

fun rateApp() {
    openAppStoreListing()
}

fun getAppRateDialog(
    action: (Boolean) -> Unit
): NewConfirmationDialog = newConfirmationDialog {
    titleRes = R.string.app_name
    subTitleRes = R.string.app_rate_text
    primaryButtonTextRes = R.string.app_rate_accept
    secondaryButtonTextRes = R.string.app_rate_no_thank
    onPrimaryButtonClicked = { rateApp(); action(true) }
    onSecondaryButtonClicked = { action(false) }
    // The dialog cannot be dismissed by cancelling, so the user has to choose one of the two
    // buttons.
    isCancellable = false
}

private fun openAppStoreListing() {
    val context = ValvavanApplication.getInstance().applicationContext
    // Every ".debug" in the package name is removed, so "com.x.debug" uses the store listing of
    // "com.x".
    val packageName = context.packageName.replace(".debug", "")
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
    // context.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.google_play_rate_app, packageName)))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
        context.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // Nothing can open the store link, fall back to the web listing
        intent.data = Uri.parse(context.getString(R.string.web_rate_app, packageName))
        // If no app handles the web link either, this second call throws ActivityNotFoundException
        // to the caller.
        context.startActivity(intent)
    }
}
