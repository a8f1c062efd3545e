package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binding adapter of the chat order item's reference point: the reference point's name, or the store type
 * when the order has no reference point name.
 */
public class ReferencePointBindings {

    public static void setReferencePoint(TextView textView, String referencePointName, String storeType) {
        textView.setText(TextUtils.isEmpty(referencePointName) ? storeType : referencePointName);
    }
}
