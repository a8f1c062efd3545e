/*
 * Holds the six views of the call options dialog as final fields the screen reads directly: the
 * close icon, the title, the call and auto-call buttons, the log layout and the list. The layout
 * declares no variables, so there is nothing to set. The static inflate and bind overloads all
 * reach ViewDataBinding with R.layout.dialog_call_options, and those without a component supply
 * DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_call_options.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogCallOptionsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogCallOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAutoCall;

  @NonNull
  public final Button buttonCall;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutLog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected DialogCallOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAutoCall,
      Button buttonCall,
      ImageView imageViewClose,
      LinearLayout linearLayoutLog,
      RecyclerView recyclerView,
      TextView titleText) {
    // The superclass is set up first; the subclass passes 0 observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAutoCall = buttonAutoCall;
    this.buttonCall = buttonCall;
    this.imageViewClose = imageViewClose;
    this.linearLayoutLog = linearLayoutLog;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCallOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<DialogCallOptionsBinding>inflateInternal(inflater, R.layout.dialog_call_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view has no container layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<DialogCallOptionsBinding>inflateInternal(inflater, R.layout.dialog_call_options, null, false, component);
  }

  public static DialogCallOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root so the mapper returns the matching binding; the cast
    // assumes it.
    return (DialogCallOptionsBinding)bind(component, view, R.layout.dialog_call_options);
  }
}
