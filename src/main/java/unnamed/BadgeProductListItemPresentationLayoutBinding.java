package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/badge_product_list_item_presentation_layout.xml, the presentation row that
 * ProductListItemBinding includes three times, as the view binding generator writes it.
 */
public final class BadgeProductListItemPresentationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BadgeProductListItemPresentationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeProductListItemPresentationLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BadgeProductListItemPresentationLayoutBinding((LinearLayout) rootView);
  }
}
