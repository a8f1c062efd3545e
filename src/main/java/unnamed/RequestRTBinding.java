/*
 * Holds the five views of the request dialog layout, plus the static entry points that create a
 * binding for it. Each inflate overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call inflateInternal with
 * R.layout.dialog_request_rt, and bind does the same for a view that is already inflated. The
 * concrete subclass supplies the views to the constructor, so each field is set once and never
 * reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_request_rt.xml, as the data binding processor writes it. The concrete class is
 * unnamed.RequestRTBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class RequestRTBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvOptions;

  protected RequestRTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnConfirm,
      Button btnRetry,
      ProgressBar loader,
      RecyclerView rvOptions) {
    // _localFieldCount tells the base class how many observables the subclass will track. The view
    // references are stored right after and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.loader = loader;
    this.rvOptions = rvOptions;
  }

  @NonNull
  public static RequestRTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. When it is not, it supplies layout params for the dialog's root view, and
    // attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestRTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestRTBinding>inflateInternal(inflater, R.layout.dialog_request_rt, root, attachToRoot, component);
  }

  @NonNull
  public static RequestRTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestRTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // params, and the caller must attach it.
    return ViewDataBinding.<RequestRTBinding>inflateInternal(inflater, R.layout.dialog_request_rt, null, false, component);
  }

  public static RequestRTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestRTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_request_rt layout.
    return (RequestRTBinding)bind(component, view, R.layout.dialog_request_rt);
  }
}
