/*
 * Binds the styled message layout, whose root is a LinearLayout holding two text views and a
 * checkout credit card view. inflate creates the layout unattached and adds it to the parent only
 * when asked. bind finds each child by id and casts the root. If a child is absent, it throws with
 * that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.picking.ui.views.checkout.CheckoutCreditCardView;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/view_styled_message.xml, as the view binding generator writes it.
 */
public final class StyledMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView styledText;

  @NonNull
  public final CheckoutCreditCardView styledMessage;

  @NonNull
  public final TextView messageText;

  private StyledMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView styledText,
      @NonNull CheckoutCreditCardView styledMessage,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.styledText = styledText;
    this.styledMessage = styledMessage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyledMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the root view itself rather
    // than the parent; that root is then added by hand and is the view that gets bound.
    View root = inflater.inflate(R.layout.view_styled_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyledMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the last lookup, so an early exit from the block names the view that was not
    // found.
    missingId: {
      id = R.id.styled_text;
      TextView styledText = ViewBindings.findChildViewById(rootView, id);
      if (styledText == null) {
        break missingId;
      }

      id = R.id.styled_message;
      CheckoutCreditCardView styledMessage = ViewBindings.findChildViewById(rootView, id);
      if (styledMessage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; binding any other view type throws
      // ClassCastException even when all three children exist.
      return new StyledMessageBinding((LinearLayout) rootView, styledText, styledMessage,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
