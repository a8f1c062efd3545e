/*
 * Binds the chat_item layout. inflate reads it, and bind finds the options box, text container,
 * selected option text and time text by id, building the binding only when all four exist. The
 * root doubles as ibAvatar, so that field is the same LinearLayout getRoot returns. A missing
 * child raises a NullPointerException naming it.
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

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/chat_item.xml (a chat options widget: the options box and the answer given), as the view binding generator writes it.
 */
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ibAvatar;

  @NonNull
  public final LinearLayout linearLayoutOptions;

  @NonNull
  public final LinearLayout constraintTextContainer;

  @NonNull
  public final TextView tvSelectedOption;

  @NonNull
  public final TextView textViewTime;

  private ChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ibAvatar,
      @NonNull LinearLayout linearLayoutOptions,
      @NonNull LinearLayout constraintTextContainer,
      @NonNull TextView tvSelectedOption,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.ibAvatar = ibAvatar;
    this.linearLayoutOptions = linearLayoutOptions;
    this.constraintTextContainer = constraintTextContainer;
    this.tvSelectedOption = tvSelectedOption;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply; attaching with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once and never reaches the missing-view message.
      LinearLayout ibAvatar = (LinearLayout) rootView;

      // Each id is stored before its lookup; a break then leaves id on the view that was not
      // found.
      id = R.id.linearLayout_options;
      // Only descendants of the root are searched, not the root itself.
      LinearLayout linearLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptions == null) {
        break missingId;
      }

      id = R.id.constraint_text_container;
      LinearLayout constraintTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_selected_option;
      TextView tvSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOption == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ibAvatar.
      return new ChatItemBinding((LinearLayout) rootView, ibAvatar, linearLayoutOptions, constraintTextContainer, tvSelectedOption, textViewTime);
    }
    // Builds the message from the id's resource name, for example one ending in id/textView_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
