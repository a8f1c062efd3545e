/*
 * Binds the chat_message layout. inflate reads it, and bind looks up the name, message, date and
 * icon views by id beneath the root. The root also serves as layoutTextContainer, so that field
 * and getRoot give one view. Binding fails with a NullPointerException naming the first view not
 * found.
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
 * View binding of layout/chat_message.xml (a text message of the chat), as the view binding generator writes it.
 */
public final class ChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set in bind from the cast root.
   */
  @NonNull
  public final LinearLayout layoutTextContainer;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final ImageView imageViewIcon;

  private ChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextContainer,
      @NonNull TextView textViewName,
      @NonNull TextView textViewMessage,
      @NonNull TextView textViewDate,
      @NonNull ImageView imageViewIcon) {
    this.rootView = rootView;
    this.layoutTextContainer = layoutTextContainer;
    this.textViewName = textViewName;
    this.textViewMessage = textViewMessage;
    this.textViewDate = textViewDate;
    this.imageViewIcon = imageViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters from parent apply; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs first, so a root of another class throws ClassCastException before any id
      // is checked.
      LinearLayout layoutTextContainer = (LinearLayout) rootView;

      // id is assigned before each lookup; if the lookup returns null, breaking out leaves id on
      // that view for the message.
      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // The icon is the last required view; reaching the return means all four were found.
      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      return new ChatMessageBinding((LinearLayout) rootView, layoutTextContainer, textViewName, textViewMessage, textViewDate, imageViewIcon);
    }
    // Resolves the failing id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
