/*
 * Declares the four text views of layout fragment_inactive_shopper as final fields: break time,
 * connect message, workplace and schedule. They are set once by the protected constructor that the
 * implementation calls. Callers get an instance from inflate or bind. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which do the work
 * through ViewDataBinding using the layout's resource id.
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
 * Binding of layout/fragment_inactive_shopper.xml, as the data binding processor writes it. The concrete class is
 * unnamed.FragmentInactiveShopperBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentInactiveShopperBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakTime;

  @NonNull
  public final TextView connectMessage;

  @NonNull
  public final TextView workPlace;

  @NonNull
  public final TextView workSchedule;

  protected FragmentInactiveShopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breakTime,
      TextView connectMessage,
      TextView workPlace,
      TextView workSchedule) {
    // The component and root go to ViewDataBinding. _localFieldCount sizes its table of observed
    // fields, which is zero-length for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakTime = breakTime;
    this.connectMessage = connectMessage;
    this.workPlace = workPlace;
    this.workSchedule = workSchedule;
  }

  @NonNull
  public static FragmentInactiveShopperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInactiveShopperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null, in which case there is no parent to attach to and
    // attachToRoot has no effect.
    return ViewDataBinding.<FragmentInactiveShopperBinding>inflateInternal(inflater, R.layout.fragment_inactive_shopper, root, attachToRoot, component);
  }

  public static FragmentInactiveShopperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInactiveShopperBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast holds for views
    // inflated from fragment_inactive_shopper.
    return (FragmentInactiveShopperBinding)bind(component, view, R.layout.fragment_inactive_shopper);
  }
}
