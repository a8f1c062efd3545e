/*
 * Binds the call widget layout's views into typed fields. inflate reads the layout and hands its
 * root to bind. bind looks up each required child by id, then either builds the binding or throws
 * naming the first child it did not find. Callers then use the public fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/chat_call_widget.xml (the support chat's call widget: call the customer or open the customer chat), as the view binding generator writes it.
 */
public final class ChatCallWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView supportchatCallWidgetButtonCall;

  @NonNull
  public final ImageView supportchatCallWidgetButtonChat;

  private ChatCallWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull ImageView supportchatCallWidgetButtonCall,
      @NonNull ImageView supportchatCallWidgetButtonChat) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.supportchatCallWidgetButtonCall = supportchatCallWidgetButtonCall;
    this.supportchatCallWidgetButtonChat = supportchatCallWidgetButtonChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCallWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCallWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout parameters still apply, and the
    // next step does any attaching. With attachToParent true the parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.chat_call_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCallWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so when a view is missing the break leaves id naming that
    // view for the error below.
    missingId: {
      id = R.id.image;
      // Only the root's descendants are searched; the first null ends all lookups, so at most one
      // missing id is reported.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.supportchat_call_widget_button_call;
      ImageView supportchatCallWidgetButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCallWidgetButtonCall == null) {
        break missingId;
      }

      id = R.id.supportchat_call_widget_button_chat;
      ImageView supportchatCallWidgetButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCallWidgetButtonChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-view error.
      return new ChatCallWidgetBinding((LinearLayout) rootView, image, title, description, supportchatCallWidgetButtonCall, supportchatCallWidgetButtonChat);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
