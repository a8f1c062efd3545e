/*
 * Declares the typed views and the view-model variable of the GPS status screen, along with the
 * static ways to inflate or bind that layout. The overloads without a component pass the default
 * data binding component to the deprecated ones. Those reach ViewDataBinding with
 * R.layout.activity_gps_status and return the concrete subclass, which implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.gpsstatus.R;
import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel;

/**
 * Binding of layout/activity_gps_status.xml, as the data binding processor writes it. Its variable is the screen's
 * view model, whose latitude, longitude and precision lines the text views show.
 */
public abstract class GpsStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLatitude;

  @NonNull
  public final TextView textViewLongitude;

  @NonNull
  public final TextView textViewPrecision;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a view model is set,
   * and getViewModel returns it as it is.
   */
  @Bindable
  protected GpsStatusViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0, so no field of the
   * view model is watched for changes.
   */
  protected GpsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewLatitude,
      TextView textViewLongitude,
      TextView textViewPrecision,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLatitude = textViewLatitude;
    this.textViewLongitude = textViewLongitude;
    this.textViewPrecision = textViewPrecision;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because setting the variable must also mark the bindings dirty and request a rebind,
   * which the subclass does.
   */
  public abstract void setViewModel(@Nullable GpsStatusViewModel viewModel);

  @Nullable
  public GpsStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GpsStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has nothing to attach to, and the inflated view comes back
    // without a parent.
    return ViewDataBinding.<GpsStatusBinding>inflateInternal(inflater, R.layout.activity_gps_status, root, attachToRoot, component);
  }

  @NonNull
  public static GpsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and never attaches.
    return ViewDataBinding.<GpsStatusBinding>inflateInternal(inflater, R.layout.activity_gps_status, null, false, component);
  }

  public static GpsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_gps_status, since the lookup is
    // keyed by that layout id.
    return (GpsStatusBinding)bind(component, view, R.layout.activity_gps_status);
  }
}
