/*
 * Gives typed access to the ten child views of the products-with-options chat widget. These are a
 * date, a viewed marker, a selection block with its product list, a see-more row, a submit button,
 * and a response block listing the products chosen. inflate builds the layout and hands its root
 * to bind. bind looks up every child by id in the order the fields are declared and creates the
 * binding only when all are present. Any missing view stops the lookups and raises a
 * NullPointerException naming that id. So a layout change that drops or renames one of these ids
 * shows up at the first bind rather than as a null later on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding of layout/chat_skeleton_products.xml (the chat's products-with-options widget: products to tick, or the products chosen), as the view binding generator writes it.
 */
public final class ChatSkeletonProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final ImageView chatSkeletonProductListItemViewed;

  @NonNull
  public final LinearLayout layoutProductSelection;

  @NonNull
  public final LinearLayout linearLayoutProducts;

  @NonNull
  public final LinearLayout linearLayoutSeeMoreContainer;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final ImageView imageViewSeeMoreArrow;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final LinearLayout layoutProductResponse;

  @NonNull
  public final LinearLayout linearLayoutResponseProducts;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is why each field
   * can carry NonNull. Views are stored exactly as passed.
   */
  private ChatSkeletonProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDate,
      @NonNull ImageView chatSkeletonProductListItemViewed,
      @NonNull LinearLayout layoutProductSelection,
      @NonNull LinearLayout linearLayoutProducts,
      @NonNull LinearLayout linearLayoutSeeMoreContainer,
      @NonNull TextView textViewSeeMore,
      @NonNull ImageView imageViewSeeMoreArrow,
      @NonNull Button buttonSubmit,
      @NonNull LinearLayout layoutProductResponse,
      @NonNull LinearLayout linearLayoutResponseProducts) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.chatSkeletonProductListItemViewed = chatSkeletonProductListItemViewed;
    this.layoutProductSelection = layoutProductSelection;
    this.linearLayoutProducts = linearLayoutProducts;
    this.linearLayoutSeeMoreContainer = linearLayoutSeeMoreContainer;
    this.textViewSeeMore = textViewSeeMore;
    this.imageViewSeeMoreArrow = imageViewSeeMoreArrow;
    this.buttonSubmit = buttonSubmit;
    this.layoutProductResponse = layoutProductResponse;
    this.linearLayoutResponseProducts = linearLayoutResponseProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSkeletonProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params at inflation time, and the
    // caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSkeletonProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Adding to it happens below, so inflate keeps
    // passing the widget's own root to bind.
    View root = inflater.inflate(R.layout.chat_skeleton_products, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSkeletonProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All ten lookups share one exit: a null result breaks out of this block with id set to the
    // view that was not found. For example, if the layout lacked button_submit, the first seven
    // lookups would succeed, id would become R.id.button_submit, and the throw below would name
    // it.
    missingId: {
      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.chat_skeleton_product_list_item_viewed;
      ImageView chatSkeletonProductListItemViewed = ViewBindings.findChildViewById(rootView, id);
      if (chatSkeletonProductListItemViewed == null) {
        break missingId;
      }

      id = R.id.layout_product_selection;
      LinearLayout layoutProductSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSelection == null) {
        break missingId;
      }

      id = R.id.linearLayout_products;
      LinearLayout linearLayoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProducts == null) {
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

      id = R.id.imageView_see_more_arrow;
      ImageView imageViewSeeMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeeMoreArrow == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.layout_product_response;
      LinearLayout layoutProductResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductResponse == null) {
        break missingId;
      }

      id = R.id.linearLayout_response_products;
      LinearLayout linearLayoutResponseProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutResponseProducts == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast needs the widget's root to be a
      // LinearLayout.
      return new ChatSkeletonProductsBinding((LinearLayout) rootView, textViewDate, chatSkeletonProductListItemViewed, layoutProductSelection, linearLayoutProducts, linearLayoutSeeMoreContainer, textViewSeeMore, imageViewSeeMoreArrow, buttonSubmit, layoutProductResponse, linearLayoutResponseProducts);
    }
    // Converts the failing id into its resource name so the message identifies the view by name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
