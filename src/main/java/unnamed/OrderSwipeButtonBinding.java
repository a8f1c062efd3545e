/*
 * Holds the views of the order_swipe_button layout, whose root is a MotionLayout. inflate() builds
 * the layout and passes its root to bind(), which finds the background view and the text view by
 * id. The root is used twice, so rootView and motionLayout point at the same MotionLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/order_swipe_button.xml, the order swipe button (BaseOrderSwipeButton), as the view binding
 * generator writes it.
 */
public final class OrderSwipeButtonBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView textView;

  private OrderSwipeButtonBinding(@NonNull MotionLayout rootView, @NonNull View backgroundView,
      @NonNull MotionLayout motionLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.motionLayout = motionLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.order_swipe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSwipeButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id naming the
    // view that was missing. The block itself only ends by returning the binding.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root itself is the MotionLayout, with no child lookup; the cast throws
      // ClassCastException if the layout's root is another view type.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new OrderSwipeButtonBinding((MotionLayout) rootView, backgroundView, motionLayout, textView);
    }
    // getResourceName turns the id into its full resource name, so a layout without textView
    // produces a message naming that id's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
