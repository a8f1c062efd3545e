/*
 * Abstract view of one detected item, with a factory that copies fields from an ML Kit vision
 * result into DetectedItemImpl.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzgy;

public abstract class DetectedItem {
    public abstract int getId();

    @NonNull
    public abstract String getLabel();

    @NonNull
    public abstract String getDisplayName();

    public abstract float getConfidence();

    public static DetectedItem create(zzgy item) {
        String displayName = item.zzf();
        // TextUtils.isEmpty is true for null as well as zero length, so both cases fall back to
        // zze().
        if (TextUtils.isEmpty(displayName)) {
            displayName = item.zze();
        }
        return new DetectedItemImpl(item.zze(), displayName, item.zza(), item.zzc());
    }
}
