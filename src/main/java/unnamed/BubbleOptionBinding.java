/*
 * Typed access to the three child views of supportchat_bubble_option and its LinearLayout root.
 * Both inflate overloads inflate the layout unattached, add it to the parent when asked, then call
 * bind. bind resolves each child by id in a fixed order and throws on the first one absent, naming
 * its resource.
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
 * View binding of layout/supportchat_bubble_option.xml (one option drawn as a bubble: icon, title and description), as the view binding generator writes it.
 */
public final class BubbleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rdsChatUserBubbleTipificationIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView rdsChatUserBubbleTipificationDescription;

  private BubbleOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rdsChatUserBubbleTipificationIcon,
      @NonNull TextView title,
      @NonNull TextView rdsChatUserBubbleTipificationDescription) {
    this.rootView = rootView;
    this.rdsChatUserBubbleTipificationIcon = rdsChatUserBubbleTipificationIcon;
    this.title = title;
    this.rdsChatUserBubbleTipificationDescription = rdsChatUserBubbleTipificationDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the parent's layout params on the root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.supportchat_bubble_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed; for example, if title is absent, id is R.id.title and the icon's id has already been
    // overwritten.
    missingId: {
      id = R.id.rds_chat_user_bubble_tipification_icon;
      ImageView rdsChatUserBubbleTipificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (rdsChatUserBubbleTipificationIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rds_chat_user_bubble_tipification_description;
      TextView rdsChatUserBubbleTipificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (rdsChatUserBubbleTipificationDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new BubbleOptionBinding((LinearLayout) rootView, rdsChatUserBubbleTipificationIcon, title, rdsChatUserBubbleTipificationDescription);
    }
    // Turns the numeric id into its full resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
