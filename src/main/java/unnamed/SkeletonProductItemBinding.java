/*
 * Holds direct references to the five views of a product row whose root is a LinearLayout. inflate
 * always inflates without attaching, adds the row to parent itself when asked, and passes the row
 * to bind. bind looks up each child id in a fixed order. If any lookup finds nothing, bind leaves
 * the labelled block and throws a NullPointerException naming that id's resource. As a result, a
 * layout that lacks any of these views fails at bind time rather than on later use.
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
 * View binding of layout/skeleton_product_item.xml (one product of the chat's products-with-options widget: check box, image, title, its options and a separator), as the view binding generator writes it.
 */
public final class SkeletonProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxProduct;

  @NonNull
  public final ImageView imageSkeletonProduct;

  @NonNull
  public final TextView textViewProductTitle;

  @NonNull
  public final LinearLayout linearLayoutOptions;

  @NonNull
  public final View supportchatSkeletonProductSeparator;

  private SkeletonProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxProduct,
      @NonNull ImageView imageSkeletonProduct,
      @NonNull TextView textViewProductTitle,
      @NonNull LinearLayout linearLayoutOptions,
      @NonNull View supportchatSkeletonProductSeparator) {
    this.rootView = rootView;
    this.checkboxProduct = checkboxProduct;
    this.imageSkeletonProduct = imageSkeletonProduct;
    this.textViewProductTitle = textViewProductTitle;
    this.linearLayoutOptions = linearLayoutOptions;
    this.supportchatSkeletonProductSeparator = supportchatSkeletonProductSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the row itself rather than the
    // parent, and the row is then added by hand. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, if checkbox_product is found but image_skeleton_product is not, the message names
    // image_skeleton_product.
    missingId: {
      id = R.id.checkbox_product;
      CheckBox checkboxProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProduct == null) {
        break missingId;
      }

      id = R.id.image_skeleton_product;
      ImageView imageSkeletonProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeletonProduct == null) {
        break missingId;
      }

      id = R.id.textView_product_title;
      TextView textViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout_options;
      LinearLayout linearLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptions == null) {
        break missingId;
      }

      id = R.id.supportchat_skeleton_product_separator;
      View supportchatSkeletonProductSeparator = ViewBindings.findChildViewById(rootView, id);
      if (supportchatSkeletonProductSeparator == null) {
        break missingId;
      }

      // The cast assumes bind was given the LinearLayout root of skeleton_product_item. Any other
      // view type throws a ClassCastException.
      return new SkeletonProductItemBinding((LinearLayout) rootView, checkboxProduct, imageSkeletonProduct, textViewProductTitle, linearLayoutOptions, supportchatSkeletonProductSeparator);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
