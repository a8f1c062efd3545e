/*
 * Wraps an inflated response_product layout: its root LinearLayout plus the product image, title
 * and description views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the three child views by id and builds the binding only when all three are present;
 * otherwise it throws with the resource name of the first missing id.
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
 * View binding of layout/response_product.xml (one product chosen in the chat's products widget, with the options chosen), as the view binding generator writes it.
 */
public final class ResponseProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewProductImageResponse;

  @NonNull
  public final TextView textViewProductTitleResponse;

  @NonNull
  public final TextView textViewProductDescriptionResponse;

  private ResponseProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewProductImageResponse,
      @NonNull TextView textViewProductTitleResponse,
      @NonNull TextView textViewProductDescriptionResponse) {
    this.rootView = rootView;
    this.imageViewProductImageResponse = imageViewProductImageResponse;
    this.textViewProductTitleResponse = textViewProductTitleResponse;
    this.textViewProductDescriptionResponse = textViewProductDescriptionResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the view is added by
    // addView below. parent still supplies layout params when it is given. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.response_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view.
    // For example, a missing title makes the message name textView_product_title_response.
    missingId: {
      id = R.id.imageView_product_image_response;
      ImageView imageViewProductImageResponse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductImageResponse == null) {
        break missingId;
      }

      id = R.id.textView_product_title_response;
      TextView textViewProductTitleResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTitleResponse == null) {
        break missingId;
      }

      id = R.id.textView_product_description_response;
      TextView textViewProductDescriptionResponse = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductDescriptionResponse == null) {
        break missingId;
      }

      return new ResponseProductBinding((LinearLayout) rootView, imageViewProductImageResponse, textViewProductTitleResponse, textViewProductDescriptionResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
