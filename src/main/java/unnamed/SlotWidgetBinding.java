/*
 * Binds the slot widget layout by inflating it straight into an existing parent. The parent itself
 * becomes the root, and the five TextViews are found among its children. inflate has no detached
 * form: it needs a parent, inflates into it and binds that parent. bind checks the ids in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/slot_widget.xml, the slot widget (merged into SlotWidget), as the view binding generator writes it.
 */
public final class SlotWidgetBinding implements ViewBinding {
  /**
   * Typed View rather than a concrete layout class because the root is whatever parent the caller
   * supplies.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewZone;

  @NonNull
  public final TextView textViewButton;

  private SlotWidgetBinding(@NonNull View rootView,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewDate,
      @NonNull TextView textViewZone,
      @NonNull TextView textViewButton) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.textViewDate = textViewDate;
    this.textViewZone = textViewZone;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Despite the @NonNull annotation, a null parent fails here at once with the message parent,
    // before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views are added straight into
    // it. Calling this twice on the same parent adds the views twice.
    inflater.inflate(R.layout.slot_widget, parent);
    // parent, not the inflate result, is bound, since the inflated views have no root of their own
    // here.
    return bind(parent);
  }

  @NonNull
  public static SlotWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view. For
    // example, if textView_date is absent, title and description are found first and the exception
    // names textView_date.
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_zone;
      TextView textViewZone = ViewBindings.findChildViewById(rootView, id);
      if (textViewZone == null) {
        break missingId;
      }

      id = R.id.textView_button;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View that contains the five ids can be bound.
      return new SlotWidgetBinding(rootView, textViewTitle, textViewDescription, textViewDate, textViewZone, textViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
