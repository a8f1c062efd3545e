/*
 * Gives typed access to the single-choice options widget of a chat. It has a container for the
 * options and a response block with the chosen option's text and time stamp, all under a
 * LinearLayout root. Both inflate variants finish in bind. bind looks up each child by id and
 * builds the binding only if all four exist. A missing one stops construction with a
 * NullPointerException naming its resource, so no half-filled binding is ever returned.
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
 * View binding of layout/chat_single_options.xml (the simple options list widget of the support chat: its options, or the option chosen), as the view binding generator writes it.
 */
public final class ChatSingleOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout supportchatSingleOptionsContainer;

  @NonNull
  public final LinearLayout supportchatSingleOptionsResponse;

  @NonNull
  public final TextView tvResponseOption;

  @NonNull
  public final TextView tvResponseTimeStamp;

  private ChatSingleOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout supportchatSingleOptionsContainer,
      @NonNull LinearLayout supportchatSingleOptionsResponse,
      @NonNull TextView tvResponseOption,
      @NonNull TextView tvResponseTimeStamp) {
    this.rootView = rootView;
    this.supportchatSingleOptionsContainer = supportchatSingleOptionsContainer;
    this.supportchatSingleOptionsResponse = supportchatSingleOptionsResponse;
    this.tvResponseOption = tvResponseOption;
    this.tvResponseTimeStamp = tvResponseTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSingleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSingleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets its LayoutParams be generated for the root. Attaching
    // happens below, so the returned root is the inflated widget and not the parent.
    View root = inflater.inflate(R.layout.chat_single_options, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSingleOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // naming the first view not found, and the code after the block reports that view.
    missingId: {
      id = R.id.supportchat_single_options_container;
      LinearLayout supportchatSingleOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportchatSingleOptionsContainer == null) {
        break missingId;
      }

      id = R.id.supportchat_single_options_response;
      LinearLayout supportchatSingleOptionsResponse = ViewBindings.findChildViewById(rootView, id);
      if (supportchatSingleOptionsResponse == null) {
        break missingId;
      }

      id = R.id.tv_response_option;
      TextView tvResponseOption = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseOption == null) {
        break missingId;
      }

      id = R.id.tv_response_time_stamp;
      TextView tvResponseTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTimeStamp == null) {
        break missingId;
      }

      // The cast assumes the widget's root is a LinearLayout. A view whose root is another type
      // fails here with ClassCastException even if all four ids are present.
      return new ChatSingleOptionsBinding((LinearLayout) rootView, supportchatSingleOptionsContainer, supportchatSingleOptionsResponse, tvResponseOption, tvResponseTimeStamp);
    }
    // The resource name of the missing id goes into the exception message, so a renamed or removed
    // id in the layout is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
