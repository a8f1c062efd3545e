/*
 * Holds direct references to the views of the option_item layout, found once when bind runs so
 * callers need no id lookups later. inflate creates the layout and hands its root to bind. bind
 * searches the root's descendants for six required ids in a fixed order and builds the binding
 * only if all of them exist. The first absent id ends the search and raises a NullPointerException
 * that names that id. The root itself must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * View binding of layout/option_item.xml (one option of a chat widget: an icon, title and description to tap, or a title with a check box), as the view binding generator writes it.
 */
public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatOptionIcon;

  @NonNull
  public final TextView chatOptionTitle;

  @NonNull
  public final TextView chatOptionDescription;

  @NonNull
  public final TextView textViewOptionTitle;

  @NonNull
  public final CheckBox checkboxOption;

  @NonNull
  public final View supportchatView;

  private OptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatOptionIcon,
      @NonNull TextView chatOptionTitle,
      @NonNull TextView chatOptionDescription,
      @NonNull TextView textViewOptionTitle,
      @NonNull CheckBox checkboxOption,
      @NonNull View supportchatView) {
    this.rootView = rootView;
    this.chatOptionIcon = chatOptionIcon;
    this.chatOptionTitle = chatOptionTitle;
    this.chatOptionDescription = chatOptionDescription;
    this.textViewOptionTitle = textViewOptionTitle;
    this.checkboxOption = checkboxOption;
    this.supportchatView = supportchatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only shapes the root's layout parameters. Attaching is
    // left to the add below, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was missing. The
    // block returns only when all six are found.
    missingId: {
      id = R.id.chat_option_icon;
      ImageView chatOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatOptionIcon == null) {
        break missingId;
      }

      id = R.id.chat_option_title;
      TextView chatOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatOptionTitle == null) {
        break missingId;
      }

      id = R.id.chat_option_description;
      TextView chatOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (chatOptionDescription == null) {
        break missingId;
      }

      id = R.id.textView_option_title;
      TextView textViewOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionTitle == null) {
        break missingId;
      }

      id = R.id.checkbox_option;
      CheckBox checkboxOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOption == null) {
        break missingId;
      }

      id = R.id.supportchat_view;
      View supportchatView = ViewBindings.findChildViewById(rootView, id);
      if (supportchatView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OptionItemBinding((LinearLayout) rootView, chatOptionIcon, chatOptionTitle, chatOptionDescription, textViewOptionTitle, checkboxOption, supportchatView);
    }
    // getResourceName turns the id into its package:type/entry name. For example, a missing
    // chat_option_title yields a message ending in id/chat_option_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
