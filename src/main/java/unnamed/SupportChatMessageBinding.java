/*
 * Connects the three text views of a support message row (message body, support name, time) to
 * typed fields. inflate builds the row from its layout and hands the root to bind. bind looks up
 * each child by id in a fixed order and fails on the first id it cannot find; getRoot returns the
 * row's root LinearLayout.
 */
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
 * View binding of layout/support_chat_message.xml (a text message from support in the support chat), as the view binding generator writes it.
 */
public final class SupportChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView supportchatTextViewMessage;

  @NonNull
  public final TextView supportchatTextViewNameSupport;

  @NonNull
  public final TextView supportchatTextViewTime;

  private SupportChatMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView supportchatTextViewMessage,
      @NonNull TextView supportchatTextViewNameSupport, @NonNull TextView supportchatTextViewTime) {
    this.rootView = rootView;
    this.supportchatTextViewMessage = supportchatTextViewMessage;
    this.supportchatTextViewNameSupport = supportchatTextViewNameSupport;
    this.supportchatTextViewTime = supportchatTextViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent, when given, only supplies layout
    // parameters; attaching is done by hand below, so the row's own root is what gets bound rather
    // than the parent.
    View root = inflater.inflate(R.layout.support_chat_message, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump to the single error path below with id still
    // holding the missing view's id. Reaching the return means all three views were found. The
    // root is then cast to LinearLayout, so a root of any other class throws ClassCastException.
    missingId: {
      id = R.id.supportchat_text_view_message;
      TextView supportchatTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportchatTextViewMessage == null) {
        break missingId;
      }

      id = R.id.supportchat_text_view_name_support;
      TextView supportchatTextViewNameSupport = ViewBindings.findChildViewById(rootView, id);
      if (supportchatTextViewNameSupport == null) {
        break missingId;
      }

      id = R.id.supportchat_text_view_time;
      TextView supportchatTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (supportchatTextViewTime == null) {
        break missingId;
      }

      return new SupportChatMessageBinding((LinearLayout) rootView, supportchatTextViewMessage,
          supportchatTextViewNameSupport, supportchatTextViewTime);
    }
    // id holds the last id tried, the one whose view was null; for example, if only the time view
    // is absent, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
