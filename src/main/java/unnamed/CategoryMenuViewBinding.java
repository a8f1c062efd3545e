/*
 * Abstract binding for item_category_menu_view that holds the title view. Its static methods
 * inflate or bind the layout through ViewDataBinding using the default binding component, which
 * leaves the choice of concrete class to the data binding mapper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_category_menu_view.xml (a text-only row of the profile menu), as the data binding processor
 * writes it. The concrete class is unnamed.CategoryMenuViewBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class CategoryMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected CategoryMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CategoryMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, is also the parent the new view
    // is added to.
    return ViewDataBinding.<CategoryMenuViewBinding>inflateInternal(inflater, R.layout.item_category_menu_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryMenuViewBinding>inflateInternal(inflater, R.layout.item_category_menu_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of item_category_menu_view, because the layout id
   * passed here selects the binding class.
   */
  public static CategoryMenuViewBinding bind(@NonNull View view) {
    return ((CategoryMenuViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_menu_view));
  }
}
