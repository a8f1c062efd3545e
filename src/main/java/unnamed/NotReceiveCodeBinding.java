package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/not_receive_code.xml, the choice of channel for a new code (NotReceiveCodeFragment), as the view binding generator writes it.
 */
public final class NotReceiveCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smsOption;

  @NonNull
  public final TextView whatsAppOption;

  private NotReceiveCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smsOption,
      @NonNull TextView whatsAppOption) {
    this.rootView = rootView;
    this.smsOption = smsOption;
    this.whatsAppOption = whatsAppOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_receive_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotReceiveCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sms_option;
      TextView smsOption = ViewBindings.findChildViewById(rootView, id);
      if (smsOption == null) {
        break missingId;
      }

      id = R.id.whats_app_option;
      TextView whatsAppOption = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppOption == null) {
        break missingId;
      }
      return new NotReceiveCodeBinding((LinearLayout) rootView, smsOption, whatsAppOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
