/*
 * Holds direct references to the product list layout's root LinearLayout and seven views under it,
 * so callers reach them without searching the view tree again. Both inflate methods build the tree
 * and hand it to bind. bind looks up each required id in a fixed order and either returns a filled
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding only ever refers to the views of the one tree it was built
 * from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * View binding of layout/product_list.xml (the chat's product list widget: products to choose one from, or the product chosen), as the view binding generator writes it.
 */
public final class ProductListBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns the same LinearLayout that bind
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout linearLayoutProducts;

  /**
   * Unlike the other containers this one is a FrameLayout; bind gets the view carrying
   * frameLayout_container_response as this type, so that view must be a FrameLayout in the layout.
   */
  @NonNull
  public final FrameLayout frameLayoutContainerResponse;

  @NonNull
  public final LinearLayout linearLayoutSeeMoreContainer;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final Button buttonSendResponse;

  private ProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView,
      @NonNull LinearLayout linearLayoutProducts,
      @NonNull FrameLayout frameLayoutContainerResponse,
      @NonNull LinearLayout linearLayoutSeeMoreContainer,
      @NonNull TextView textViewSeeMore,
      @NonNull ImageView imageViewArrow,
      @NonNull Button buttonSendResponse) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.linearLayoutProducts = linearLayoutProducts;
    this.frameLayoutContainerResponse = frameLayoutContainerResponse;
    this.linearLayoutSeeMoreContainer = linearLayoutSeeMoreContainer;
    this.textViewSeeMore = textViewSeeMore;
    this.imageViewArrow = imageViewArrow;
    this.buttonSendResponse = buttonSendResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand below, so root is the layout's own top view
    // rather than the parent, which is what bind needs to search from.
    View root = inflater.inflate(R.layout.product_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before checking the result, so on the first null the break
    // lands below with id naming exactly that view. Lookups run in the written order, so when
    // several views are missing only the earliest one, starting with container_view, is reported.
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.linearLayout_products;
      LinearLayout linearLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProducts == null) {
        break missingId;
      }

      id = R.id.frameLayout_container_response;
      FrameLayout frameLayoutContainerResponse = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainerResponse == null) {
        break missingId;
      }

      id = R.id.linearLayout_see_more_container;
      LinearLayout linearLayoutSeeMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeeMoreContainer == null) {
        break missingId;
      }

      id = R.id.textView_see_more;
      TextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.button_send_response;
      Button buttonSendResponse = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendResponse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must itself be a LinearLayout or
      // this cast throws ClassCastException.
      return new ProductListBinding((LinearLayout) rootView, containerView, linearLayoutProducts, frameLayoutContainerResponse, linearLayoutSeeMoreContainer, textViewSeeMore, imageViewArrow, buttonSendResponse);
    }
    // For example, if only textView_see_more is absent, the first four lookups pass, id holds
    // R.id.textView_see_more, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
