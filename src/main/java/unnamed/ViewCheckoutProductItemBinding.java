/*
 * Inflates or attaches the checkout product item layout and resolves its image and two text views
 * by id, keeping them in final fields with the LinearLayout root. Inflation always goes through
 * bind, so a missing view surfaces as an exception at creation rather than as a null field later.
 * Lookups run in a fixed order, and only the first missing id is reported.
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
 * View binding of layout/view_checkout_product_item.xml, as the view binding generator writes it.
 */
public final class ViewCheckoutProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProductImage;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textViewProductPresentation;

  private ViewCheckoutProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProductImage,
      @NonNull TextView textProductName,
      @NonNull TextView textViewProductPresentation) {
    this.rootView = rootView;
    this.imageViewProductImage = imageViewProductImage;
    this.textProductName = textProductName;
    this.textViewProductPresentation = textViewProductPresentation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, not the parent. The
    // parent is still given for layout parameters, and addView below does the attaching when
    // asked; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_checkout_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id set to the id it was looking for.
    // Falling through to the return needs all three views present.
    missingId: {
      id = R.id.imageView_product_image;
      ImageView imageViewProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductImage == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textView_product_presentation;
      TextView textViewProductPresentation = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductPresentation == null) {
        break missingId;
      }

      // Casting to LinearLayout needs the layout's top element to be one; otherwise a
      // ClassCastException is thrown.
      return new ViewCheckoutProductItemBinding((LinearLayout) rootView, imageViewProductImage, textProductName, textViewProductPresentation);
    }
    // getResourceName gives the id's full name, in the package:type/entry form, which goes into
    // the message so the missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
