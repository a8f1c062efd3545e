/*
 * Abstract data-binding holder for a screen with a toolbar, a linear progress indicator, a
 * RecyclerView, a title TextView and a nested included-layout binding. The constructor passes the
 * binding component, root and local field count to ViewDataBinding. It then stores each view in a
 * public final field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding includedBinding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  protected ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding includedBinding, Toolbar toolbar, LinearProgressIndicator progressIndicator,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.toolbar = toolbar;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
