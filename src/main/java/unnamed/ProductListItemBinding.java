/*
 * Finds each child view of a product list item layout by id and keeps them in final fields; three
 * badge presentation sub-layouts are wrapped in their own bindings. inflate creates the layout and
 * hands it to bind. bind checks each required view in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Because the constructor is private and
 * reached only from bind, every instance holds all thirteen child references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.shopper.R;

public final class ProductListItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed by the cast in bind, not checked
   * earlier.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeProductListItemPresentationLayoutBinding presentationLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final BadgeProductListItemPresentationLayoutBinding secondaryPresentationLayout;

  @NonNull
  public final BadgeProductListItemPresentationLayoutBinding tertiaryPresentationLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView statusText;

  private ProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeProductListItemPresentationLayoutBinding presentationLayout,
      @NonNull ImageView productImage,
      @NonNull BadgeProductListItemPresentationLayoutBinding secondaryPresentationLayout,
      @NonNull BadgeProductListItemPresentationLayoutBinding tertiaryPresentationLayout,
      @NonNull ImageView badgeImage, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleText,
      @NonNull LinearLayout leftContainer, @NonNull CardView cardView,
      @NonNull LinearLayout rightContainer, @NonNull Toolbar toolbar,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.presentationLayout = presentationLayout;
    this.productImage = productImage;
    this.secondaryPresentationLayout = secondaryPresentationLayout;
    this.tertiaryPresentationLayout = tertiaryPresentationLayout;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.leftContainer = leftContainer;
    this.cardView = cardView;
    this.rightContainer = rightContainer;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so the returned view is the
    // item root and not the parent, which is what bind expects. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below, while success
    // returns from inside the block.
    missingId: {
      id = R.id.presentationLayout;
      View presentationLayout = ViewBindings.findChildViewById(rootView, id);
      if (presentationLayout == null) {
        break missingId;
      }
      // A sub-layout is bound as soon as its root is found, before later views are checked; if a
      // later view is missing, the exception discards these bindings.
      BadgeProductListItemPresentationLayoutBinding binding_presentationLayout = BadgeProductListItemPresentationLayoutBinding.bind(presentationLayout);

      id = R.id.productImage;
      // Each cast assumes the view's declared type. A view of another type fails with
      // ClassCastException here, not with the missing-view message.
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.secondaryPresentationLayout;
      View secondaryPresentationLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPresentationLayout == null) {
        break missingId;
      }
      BadgeProductListItemPresentationLayoutBinding binding_secondaryPresentationLayout = BadgeProductListItemPresentationLayoutBinding.bind(secondaryPresentationLayout);

      id = R.id.tertiaryPresentationLayout;
      View tertiaryPresentationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryPresentationLayout == null) {
        break missingId;
      }
      BadgeProductListItemPresentationLayoutBinding binding_tertiaryPresentationLayout = BadgeProductListItemPresentationLayoutBinding.bind(tertiaryPresentationLayout);

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // another type fails here.
      return new ProductListItemBinding((ConstraintLayout) rootView, binding_presentationLayout,
          productImage, binding_secondaryPresentationLayout, binding_tertiaryPresentationLayout,
          badgeImage, titleText, progressBar, subtitleText, leftContainer, cardView,
          rightContainer, toolbar, statusText);
    }
    // Reached only through a break, with id holding the last id tried. For example, if badgeImage
    // is absent, id is R.id.badgeImage, and the message ends with its resource name, such as
    // package:id/badgeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
