// Stand-in for the decode feedback of the com.quasavex barcode decoder SDK (on no registry): DecodeFeedback, which
// beeps and vibrates the device when codes are decoded, each if switched on (both are on at first).
package com.quasavex;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import com.quasavex.utils.AppContext;

public class DecodeFeedback {
    public static final DecodeFeedback instance = new DecodeFeedback();

    private boolean vibrateEnabled = true;
    private boolean beepEnabled = true;
    private ToneGenerator toneGenerator;

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    public boolean isBeepEnabled() {
        return beepEnabled;
    }

    public void setBeepEnabled(boolean enabled) {
        beepEnabled = enabled;
    }

    @SuppressWarnings("deprecation")
    public void vibrate() {
        Vibrator vibrator = (Vibrator) AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    public synchronized void playBeep() {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }
}
