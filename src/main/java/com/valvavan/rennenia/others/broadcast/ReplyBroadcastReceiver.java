/*
 * Checks whether the incoming broadcast carries remote-input reply results and, if it does, reads
 * the notification_id extra, with 0 as the default.
 */
package com.valvavan.rennenia.others.broadcast;

import android.content.Context;
import android.content.Intent;

import unnamed.BaseBroadcastReceiver;
import androidx.core.app.RemoteInput;

public class ReplyBroadcastReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (RemoteInput.getResultsFromIntent(intent) != null) {
            intent.getIntExtra("notification_id", 0);
        }
    }
}
