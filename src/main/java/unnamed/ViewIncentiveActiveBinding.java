/*
 * Holds the views of an inflated incentive card by id. inflate builds the tree from
 * R.layout.view_incentive_active and passes it to bind. bind looks up eight required children in a
 * fixed order, stops at the first one absent and throws naming its id. Otherwise it hands them all
 * to the private constructor, whose fields never change afterwards, and getRoot returns the
 * LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/view_incentive_active.xml, an active incentive or mission (included by incentives_active_resume), as the view binding generator writes it.
 */
public final class ViewIncentiveActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutTypeIncentive;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTotalTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOrders;

  @NonNull
  public final ProgressBar progressIncentive;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private ViewIncentiveActiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutTypeIncentive,
      @NonNull TextView textViewType,
      @NonNull TextView textViewDate,
      @NonNull TextView textViewTotalTime,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewOrders,
      @NonNull ProgressBar progressIncentive) {
    this.rootView = rootView;
    this.linearLayoutTypeIncentive = linearLayoutTypeIncentive;
    this.textViewType = textViewType;
    this.textViewDate = textViewDate;
    this.textViewTotalTime = textViewTotalTime;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.textViewOrders = textViewOrders;
    this.progressIncentive = progressIncentive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncentiveActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; attaching is
    // done below by addView.
    View root = inflater.inflate(R.layout.view_incentive_active, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the card's root; passing a child view fails the lookups or the cast.
   */
  @NonNull
  public static ViewIncentiveActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if a layout lacks textView_date, the block stops after
    // linearLayout_typeIncentive and textView_type were found, and the message names
    // textView_date.
    missingId: {
      id = R.id.linearLayout_typeIncentive;
      // findChildViewById searches only beneath rootView's children, so the root itself never
      // matches an id.
      LinearLayout linearLayoutTypeIncentive = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTypeIncentive == null) {
        break missingId;
      }

      id = R.id.textView_type;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_totalTime;
      TextView textViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTime == null) {
        break missingId;
      }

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

      id = R.id.textView_orders;
      TextView textViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrders == null) {
        break missingId;
      }

      id = R.id.progress_incentive;
      ProgressBar progressIncentive = ViewBindings.findChildViewById(rootView, id);
      if (progressIncentive == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ViewIncentiveActiveBinding((LinearLayout) rootView, linearLayoutTypeIncentive, textViewType, textViewDate, textViewTotalTime, textViewTitle, textViewDescription, textViewOrders, progressIncentive);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
