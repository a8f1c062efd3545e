/*
 * Gives typed access to the activity_help_center layout under a LinearLayout root. The layout
 * holds a toolbar, title, info and product images, a status label, a loader, two containers, and
 * three option rows that are included layouts with their own bindings. The inflate overloads end
 * in bind. bind looks up each view by id in a fixed order and binds each option row's root through
 * that row's binding. Any missing view stops the process with an exception naming it.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rennenia.supporthelpcenter.databinding.HelpcenterOptionItemBinding;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/activity_help_center.xml, as the view binding generator writes it. The three options are
 * included layouts (helpcenter_option_item).
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. The outer inflate attaches this view, never the
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar helpcenterToolbar;

  @NonNull
  public final TextView helpcenterMainTitle;

  @NonNull
  public final ImageView helpcenterImageviewInfo;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout helpcenterOptionHelpItemContainer;

  /**
   * Nested binding for an included option row. Its root is the view carrying the
   * presentation_layout id, and its inner views are reached through this object.
   */
  @NonNull
  public final HelpcenterOptionItemBinding presentationLayout;

  /**
   * A second, separate instance of the same option-row binding, bound to the view with id
   * helpcenter_help_no_related_to_orders.
   */
  @NonNull
  public final HelpcenterOptionItemBinding helpcenterHelpNoRelatedToOrders;

  /**
   * Third option-row binding; each of the three holds distinct views, although they share the row
   * layout.
   */
  @NonNull
  public final HelpcenterOptionItemBinding tertiaryPresentationLayout;

  /**
   * Plain ProgressBar found by id; nothing in this class changes its visibility.
   */
  @NonNull
  public final ProgressBar helpcenterLoader;

  /**
   * Looked up last in bind, so it is reported only when every view before it is present.
   */
  @NonNull
  public final LinearLayout rightContainer;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar helpcenterToolbar,
      @NonNull TextView helpcenterMainTitle, @NonNull ImageView helpcenterImageviewInfo,
      @NonNull ImageView productImage, @NonNull TextView statusText,
      @NonNull LinearLayout helpcenterOptionHelpItemContainer,
      @NonNull HelpcenterOptionItemBinding presentationLayout,
      @NonNull HelpcenterOptionItemBinding helpcenterHelpNoRelatedToOrders,
      @NonNull HelpcenterOptionItemBinding tertiaryPresentationLayout,
      @NonNull ProgressBar helpcenterLoader, @NonNull LinearLayout rightContainer) {
    this.rootView = rootView;
    this.helpcenterToolbar = helpcenterToolbar;
    this.helpcenterMainTitle = helpcenterMainTitle;
    this.helpcenterImageviewInfo = helpcenterImageviewInfo;
    this.productImage = productImage;
    this.statusText = statusText;
    this.helpcenterOptionHelpItemContainer = helpcenterOptionHelpItemContainer;
    this.presentationLayout = presentationLayout;
    this.helpcenterHelpNoRelatedToOrders = helpcenterHelpNoRelatedToOrders;
    this.tertiaryPresentationLayout = tertiaryPresentationLayout;
    this.helpcenterLoader = helpcenterLoader;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() in the window or a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. When attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order fixes which id is reported. The toolbar is checked first, so a layout missing
    // it and the loader reports the toolbar.
    missingId: {
      id = R.id.helpcenter_toolbar;
      // findChildViewById searches below rootView for the id and yields null when nothing matches,
      // which triggers the break.
      Toolbar helpcenterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterToolbar == null) {
        break missingId;
      }

      id = R.id.helpcenter_main_title;
      TextView helpcenterMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterMainTitle == null) {
        break missingId;
      }

      id = R.id.helpcenter_imageview_info;
      ImageView helpcenterImageviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterImageviewInfo == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.helpcenter_option_help_item_container;
      LinearLayout helpcenterOptionHelpItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterOptionHelpItemContainer == null) {
        break missingId;
      }

      id = R.id.presentation_layout;
      // Typed as plain View because it is the root of an included layout. Its concrete type is
      // left to the row binding's bind.
      View presentationLayout = ViewBindings.findChildViewById(rootView, id);
      if (presentationLayout == null) {
        break missingId;
      }
      // Binding the row here means a missing view inside the row fails in that row's bind, with
      // its own error, before later outer ids are checked.
      HelpcenterOptionItemBinding binding_presentationLayout = HelpcenterOptionItemBinding.bind(presentationLayout);

      id = R.id.helpcenter_help_no_related_to_orders;
      // The id on the include is what is searched for, so this finds the included row's root view.
      View helpcenterHelpNoRelatedToOrders = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterHelpNoRelatedToOrders == null) {
        break missingId;
      }
      // Made right after its root is found, so every row binding exists before the constructor
      // runs.
      HelpcenterOptionItemBinding binding_helpcenterHelpNoRelatedToOrders = HelpcenterOptionItemBinding.bind(helpcenterHelpNoRelatedToOrders);

      id = R.id.tertiary_presentation_layout;
      View tertiaryPresentationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryPresentationLayout == null) {
        break missingId;
      }
      // The last of the three rows; each bind call takes a different root view.
      HelpcenterOptionItemBinding binding_tertiaryPresentationLayout = HelpcenterOptionItemBinding.bind(tertiaryPresentationLayout);

      id = R.id.helpcenter_loader;
      // Lookups resume with plain views after the included rows; id is set again, so a failure
      // here reports helpcenter_loader.
      ProgressBar helpcenterLoader = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterLoader == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // Reached only after all eleven children resolve. The unchecked cast needs a LinearLayout
      // root, or it throws ClassCastException.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, helpcenterToolbar, helpcenterMainTitle,
          helpcenterImageviewInfo, productImage, statusText, helpcenterOptionHelpItemContainer,
          binding_presentationLayout, binding_helpcenterHelpNoRelatedToOrders,
          binding_tertiaryPresentationLayout, helpcenterLoader, rightContainer);
    }
    // Reached only through a break. id still names the first lookup that failed, so the message
    // points at one layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
