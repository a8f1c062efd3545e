package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/included_view.xml, the view that ProgressBinding holds as includedView,
 * as the view binding generator writes it.
 */
public final class IncludedViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludedViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedViewBinding((FrameLayout) rootView);
  }
}
