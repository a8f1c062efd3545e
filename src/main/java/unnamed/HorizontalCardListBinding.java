/*
 * Gives typed access to the horizontal card list's title TextView and its card RecyclerView.
 * inflate always inflates without attaching, optionally adds the root to the parent, and then
 * hands off to bind. bind looks up both children by id and throws at once when either is absent.
 * The root view is cast to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/horizontal_card_list.xml, the horizontal card list widget, as the view binding generator writes it.
 */
public final class HorizontalCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecyclerView recyclerViewCards;

  private HorizontalCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull RecyclerView recyclerViewCards) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.recyclerViewCards = recyclerViewCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the new root view, not the parent, is returned
    // and passed to bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.horizontal_card_list, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets a missing child jump past the constructor while id still holds the
    // id that failed. For example, a missing recyclerView_cards leaves id equal to
    // R.id.recyclerView_cards.
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_cards;
      RecyclerView recyclerViewCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCards == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root view must be one.
      return new HorizontalCardListBinding((LinearLayout) rootView, textViewTitle, recyclerViewCards);
    }
    // The failing id is turned into its resource name, so the error message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
