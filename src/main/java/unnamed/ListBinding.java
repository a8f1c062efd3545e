/*
 * Base for a data-bound layout that holds a RecyclerView and an included empty-state binding.
 * Subclasses pass both in, already resolved, through the constructor, which stores them as public
 * final fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyStateBinding emptyState;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EmptyStateBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }
}
