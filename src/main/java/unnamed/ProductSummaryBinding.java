/*
 * Wraps an inflated item_product_summary row, a LinearLayout holding the product's image, name and
 * price views, and exposes those three views as fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the three children by id and calls the private
 * constructor only when all three are found; otherwise it throws, naming the first id it could not
 * find. Callers that already hold an inflated row call bind directly.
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
 * View binding of layout/item_product_summary.xml, as the view binding generator writes it.
 */
public final class ProductSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProductSummaryImage;

  @NonNull
  public final TextView textViewProductSummaryName;

  @NonNull
  public final TextView textViewProductSummaryPrice;

  private ProductSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProductSummaryImage,
      @NonNull TextView textViewProductSummaryName,
      @NonNull TextView textViewProductSummaryPrice) {
    this.rootView = rootView;
    this.imageViewProductSummaryImage = imageViewProductSummaryImage;
    this.textViewProductSummaryName = textViewProductSummaryName;
    this.textViewProductSummaryPrice = textViewProductSummaryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from the
    // parent without attaching the view. The view is added only when attachToParent asks for it,
    // so inflate(inflater) returns a detached row.
    View root = inflater.inflate(R.layout.item_product_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // The lookups run image, name, price, and the first missing one is reported.
      id = R.id.imageView_product_summary_image;
      ImageView imageViewProductSummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductSummaryImage == null) {
        break missingId;
      }

      id = R.id.textView_product_summary_name;
      TextView textViewProductSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSummaryName == null) {
        break missingId;
      }

      id = R.id.textView_product_summary_price;
      TextView textViewProductSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductSummaryPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ProductSummaryBinding((LinearLayout) rootView, imageViewProductSummaryImage, textViewProductSummaryName, textViewProductSummaryPrice);
    }
    // getResourceName returns the package:type/entry form, so a missing price view gives a message
    // ending in id/textView_product_summary_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
