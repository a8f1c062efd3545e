/*
 * Holds typed references to the views of the help center live layout. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only on request, and passes the
 * top view to bind. bind looks up the toolbar, loader, orders container and FAQ button by id under
 * that view, in that order, and throws at the first one absent. Once built, the instance never
 * changes, and getRoot hands back the top LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/activity_help_center_live.xml, as the view binding generator writes it.
 */
public final class ActivityHelpCenterLiveBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar helpcenterLiveToolbar;

  @NonNull
  public final ProgressBar helpcenterLiveLoader;

  @NonNull
  public final LinearLayout helpcenterLiveOrders;

  @NonNull
  public final Button helpcenterLiveFaqButton;

  private ActivityHelpCenterLiveBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar helpcenterLiveToolbar,
      @NonNull ProgressBar helpcenterLiveLoader,
      @NonNull LinearLayout helpcenterLiveOrders,
      @NonNull Button helpcenterLiveFaqButton) {
    this.rootView = rootView;
    this.helpcenterLiveToolbar = helpcenterLiveToolbar;
    this.helpcenterLiveLoader = helpcenterLiveLoader;
    this.helpcenterLiveOrders = helpcenterLiveOrders;
    this.helpcenterLiveFaqButton = helpcenterLiveFaqButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the top view are not resolved against any
    // parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's own top view, which bind needs. The parent, if
    // given, still supplies layout params. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_help_center_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so a break leaves the block with the failing id in
    // hand. For example, if the loader is absent, the toolbar lookup passes and id is
    // R.id.helpcenter_live_loader at the throw.
    missingId: {
      id = R.id.helpcenter_live_toolbar;
      Toolbar helpcenterLiveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterLiveToolbar == null) {
        break missingId;
      }

      id = R.id.helpcenter_live_loader;
      ProgressBar helpcenterLiveLoader = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterLiveLoader == null) {
        break missingId;
      }

      id = R.id.helpcenter_live_orders;
      LinearLayout helpcenterLiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterLiveOrders == null) {
        break missingId;
      }

      id = R.id.helpcenter_live_faq_button;
      Button helpcenterLiveFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterLiveFaqButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the top view to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityHelpCenterLiveBinding((LinearLayout) rootView, helpcenterLiveToolbar, helpcenterLiveLoader, helpcenterLiveOrders, helpcenterLiveFaqButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
