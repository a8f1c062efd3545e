package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_notification_settings.xml as com.valvavan.rennenia.DataBinderMapperImpl binds it (the
 * included toolbar and the list of options), as the data binding processor writes it, with the fields its concrete
 * class unnamed.OptionsListBinding binds, in the order it hands them over.
 */
public abstract class OptionsListBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  protected OptionsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding toolbar,
      RecyclerView recyclerViewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerViewOptions = recyclerViewOptions;
  }

  @NonNull
  public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsListBindingBase>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OptionsListBindingBase>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  public static OptionsListBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsListBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (OptionsListBindingBase)bind(component, view, R.layout.activity_notification_settings);
  }
}
