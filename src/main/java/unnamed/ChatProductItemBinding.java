/*
 * Gives typed access to one product row of a chat product list: a radio button, an image, a title
 * and a separator under a ConstraintLayout root. Both inflate variants end in bind. bind looks up
 * every child by id and builds the binding only when all four are found; otherwise it throws with
 * the name of the missing id. getRoot hands back the ConstraintLayout so the caller can add the
 * row to a list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.RadioButton;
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
 * View binding of layout/chat_product_item.xml (one product of the chat's product list widget: radio button, image, title and separator), as the view binding generator writes it.
 */
public final class ChatProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButtonItemProduct;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewSeparator;

  private ChatProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonItemProduct,
      @NonNull ImageView imageProduct,
      @NonNull TextView title,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.radioButtonItemProduct = radioButtonItemProduct;
    this.imageProduct = imageProduct;
    this.title = title;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params until someone adds it to
    // a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the parent supply layout params for the root.
    // The row is then added by hand below, so bind always receives the row itself and not the
    // parent.
    View root = inflater.inflate(R.layout.chat_product_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared exit to the throw below. At that
    // point id still holds the resource id of the view not found. Lookups run in field order, so
    // the first missing view is the one reported.
    missingId: {
      id = R.id.radioButton_item_product;
      RadioButton radioButtonItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonItemProduct == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ChatProductItemBinding((ConstraintLayout) rootView, radioButtonItemProduct, imageProduct, title, viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
