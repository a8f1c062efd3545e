/*
 * Exposes the four FooterItemView rows of the order detail footer (found, pending, removed and
 * state) as final fields the screen reads directly. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.view_detail_order_footer. The overloads without a component pass
 * DataBindingUtil's default one. The layout declares no variables, so the class offers no setters.
 * The subclass hands the views to the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.FooterItemView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_detail_order_footer.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DetailOrderFooterBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DetailOrderFooterBinding extends ViewDataBinding {
  @NonNull
  public final FooterItemView footerItemViewFound;

  @NonNull
  public final FooterItemView footerItemViewPending;

  @NonNull
  public final FooterItemView footerItemViewRemoved;

  @NonNull
  public final FooterItemView footerItemViewState;

  protected DetailOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterItemView footerItemViewFound,
      FooterItemView footerItemViewPending,
      FooterItemView footerItemViewRemoved,
      FooterItemView footerItemViewState) {
    // The superclass is set up before the view fields are stored. _localFieldCount is the number
    // of observable local fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerItemViewFound = footerItemViewFound;
    this.footerItemViewPending = footerItemViewPending;
    this.footerItemViewRemoved = footerItemViewRemoved;
    this.footerItemViewState = footerItemViewState;
  }

  @NonNull
  public static DetailOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    // The binding returned is the type the mapper registers for this layout id.
    return ViewDataBinding.<DetailOrderFooterBinding>inflateInternal(inflater, R.layout.view_detail_order_footer, root, attachToRoot, component);
  }

  @NonNull
  public static DetailOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the view gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<DetailOrderFooterBinding>inflateInternal(inflater, R.layout.view_detail_order_footer, null, false, component);
  }

  public static DetailOrderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailOrderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, so that the mapper builds the
    // matching binding.
    return (DetailOrderFooterBinding)bind(component, view, R.layout.view_detail_order_footer);
  }
}
