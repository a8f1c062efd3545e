/*
 * Binds the card_video_carousel layout to typed fields for its preview image and its length and
 * title texts. inflate() builds the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind(). bind() looks up the three children by id and throws a
 * NullPointerException naming the first one not found. It then casts the root to ConstraintLayout,
 * so a layout with any other root type fails with a ClassCastException.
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
 * View binding of layout/card_video_carousel.xml, the video carousel card, as the view binding generator writes it.
 */
public final class CardVideoCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout cardVideoContainer;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final TextView textViewLength;

  @NonNull
  public final TextView textViewTitle;

  private CardVideoCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardVideoContainer,
      @NonNull ImageView imageViewPreview,
      @NonNull TextView textViewLength,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardVideoContainer = cardVideoContainer;
    this.imageViewPreview = imageViewPreview;
    this.textViewLength = textViewLength;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVideoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_video_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVideoCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order preview, length, title. id always holds the one just tried, which
    // is what the error message reports after a break.
    missingId: {
      id = R.id.imageView_preview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.textView_length;
      TextView textViewLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewLength == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // No lookup is needed here, because the container is the root view that was passed in.
      ConstraintLayout cardVideoContainer = (ConstraintLayout) rootView;

      return new CardVideoCarouselBinding((ConstraintLayout) rootView, cardVideoContainer, imageViewPreview, textViewLength, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
