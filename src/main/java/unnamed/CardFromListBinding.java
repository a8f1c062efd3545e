/*
 * Binds the card_from_list layout. inflate() creates the layout, adds it to a parent if asked, and
 * hands the root to bind(). bind() finds the icon, title and tag views by id. The first view not
 * found stops the search, and a NullPointerException names its resource. Otherwise the root, which
 * must be a ConstraintLayout, is wrapped together with the three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/card_from_list.xml, the list card with icon, title and tag, as the view binding generator writes it.
 */
public final class CardFromListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind() fills it with the root itself instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView textViewTag;

  private CardFromListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView textViewTag) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.textViewTag = textViewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFromListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching is done separately, so bind() always receives
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.card_from_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFromListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view among
    // icon, title and textView_tag, checked in that order.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.textView_tag;
      TextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CardFromListBinding((ConstraintLayout) rootView, container, icon, title, textViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
