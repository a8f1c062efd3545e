/*
 * Holds typed references to the registry layout's LinearLayout root, its progress-bar container
 * and its toolbar, through plain view binding with no data binding or variables. The inflate
 * overloads inflate the layout, attach it only when asked, and hand the root to bind. bind looks
 * up both children by id and returns the binding only if both are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/activity_registry.xml, the registry flow (RegistryActivity), as the view binding generator writes it.
 */
public final class ActivityRegistryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerProgressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegistryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerProgressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerProgressBar = containerProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout's own root, not the
    // parent. It is then added by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id to id before searching. When the block is left early, id still
    // names the view that was missing.
    missingId: {
      id = R.id.container_progress_bar;
      FrameLayout containerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityRegistryBinding((LinearLayout) rootView, containerProgressBar, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
