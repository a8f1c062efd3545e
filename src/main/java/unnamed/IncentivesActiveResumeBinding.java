/*
 * Binds incentives_active_resume.xml. Each of its two included layouts gets its own nested
 * binding. inflate inflates the layout unattached, adds it to the parent if asked, and passes the
 * root to bind. bind finds each include by id and binds it right away with that layout's own bind
 * method. The nested bindings and the root, cast to a FrameLayout, make up the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/incentives_active_resume.xml, the incentive card of the troubleshooting IncentivesActiveResumeView (an active and an available incentive, one of them shown), as the view binding generator writes it.
 */
public final class IncentivesActiveResumeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewIncentiveActiveBinding includeViewIncentiveActive;

  @NonNull
  public final ViewIncentiveAvailableBinding includeViewIncentiveAvailable;

  private IncentivesActiveResumeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewIncentiveActiveBinding includeViewIncentiveActive,
      @NonNull ViewIncentiveAvailableBinding includeViewIncentiveAvailable) {
    this.rootView = rootView;
    this.includeViewIncentiveActive = includeViewIncentiveActive;
    this.includeViewIncentiveAvailable = includeViewIncentiveAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncentivesActiveResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentivesActiveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incentives_active_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentivesActiveResumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. At that
    // point id still holds the id that was not found.
    missingId: {
      id = R.id.include_view_incentive_active;
      View includeViewIncentiveActive = ViewBindings.findChildViewById(rootView, id);
      if (includeViewIncentiveActive == null) {
        break missingId;
      }
      // The included view is bound at once. A view missing inside it throws from the nested bind,
      // before the second include is looked up.
      ViewIncentiveActiveBinding binding_includeViewIncentiveActive = ViewIncentiveActiveBinding.bind(includeViewIncentiveActive);

      // id is overwritten before each lookup, so the exception names this include if it is the one
      // missing.
      id = R.id.include_view_incentive_available;
      View includeViewIncentiveAvailable = ViewBindings.findChildViewById(rootView, id);
      if (includeViewIncentiveAvailable == null) {
        break missingId;
      }
      ViewIncentiveAvailableBinding binding_includeViewIncentiveAvailable = ViewIncentiveAvailableBinding.bind(includeViewIncentiveAvailable);

      // The root is cast without a check, so the layout's root must be a FrameLayout.
      return new IncentivesActiveResumeBinding((FrameLayout) rootView, binding_includeViewIncentiveActive, binding_includeViewIncentiveAvailable);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which is then
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
