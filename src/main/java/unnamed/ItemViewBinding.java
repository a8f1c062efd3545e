/*
 * Wraps a RelativeLayout root and five child views found by id, with no variables and no
 * observation. Both inflate overloads inflate R.layout.item_view without attaching it and then
 * call bind. bind looks up each child in turn and either builds the binding or throws, naming the
 * first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * View binding of layout/item_view.xml, as the view binding generator writes it.
 */
public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewPicture;

  @NonNull
  public final LinearLayout layoutTextContainer;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTitle;

  private ItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewPicture, @NonNull LinearLayout layoutTextContainer, @NonNull TextView textViewName, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewPicture = imageViewPicture;
    this.layoutTextContainer = layoutTextContainer;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, not the
    // parent, while parent still supplies layout parameters. The view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id keeps the last id
    // tried, so the message names the first missing view in the order imageView_icon,
    // imageView_picture, layout_text_container, textView_name, textView_title.
    missingId: {
      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageView_picture;
      ImageView imageViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicture == null) {
        break missingId;
      }

      id = R.id.layout_text_container;
      LinearLayout layoutTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextContainer == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout.
      return new ItemViewBinding((RelativeLayout) rootView, imageViewIcon, imageViewPicture, layoutTextContainer, textViewName, textViewTitle);
    }
    // Turns the integer id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
