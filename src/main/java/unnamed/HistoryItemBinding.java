/*
 * Abstract base of the binding for an order history product row. It holds the row's image, price
 * and label views, and keeps the ProductOrderHistoryModel as mViewModel, leaving setViewModel to
 * the concrete class. The static inflate and bind methods all reach the data binding library's
 * inflateInternal or bind with this row's layout id. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.genericModel.ProductOrderHistoryModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_product_detail_order_history.xml (a product of an order in the history: image, label and
 * price), as the data binding processor writes it; its concrete class is unnamed.ProductOrderHistoryBinding.
 */
public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productLabel;

  @Bindable
  protected ProductOrderHistoryModel mViewModel;

  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView priceText,
      TextView productLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.priceText = priceText;
    this.productLabel = productLabel;
  }

  public abstract void setViewModel(@Nullable ProductOrderHistoryModel viewModel);

  @Nullable
  public ProductOrderHistoryModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so every inflate call with a parent goes through the single
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, so a caller that adds rows
    // itself, such as a list adapter, should pass false.
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.item_product_detail_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.item_product_detail_order_history, null, false, component);
  }

  public static HistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this row's layout, since the binding is looked up by that layout id
    // before the cast.
    return (HistoryItemBinding)bind(component, view, R.layout.item_product_detail_order_history);
  }
}
