/*
 * Declares the views and the model variable of the picking-time screen, plus the static ways to
 * get a binding for its layout. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * R.layout.activity_set_picking_time; bind does the same for an existing view. The subclass fills
 * the final view fields through the protected constructor and implements setModel, which writes
 * mModel here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.SetPickingTimeViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_set_picking_time.xml, as the data binding processor writes it. The concrete class is unnamed.ActivitySetPickingTimeBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivitySetPickingTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final Button buttonChat;

  @NonNull
  public final Button buttonStartPicking;

  @Bindable
  protected SetPickingTimeViewModel mModel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks; the three
   * views arrive already found by id.
   */
  protected ActivitySetPickingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewProducts,
      Button buttonChat,
      Button buttonStartPicking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProducts = recyclerViewProducts;
    this.buttonChat = buttonChat;
    this.buttonStartPicking = buttonStartPicking;
  }

  public abstract void setModel(@Nullable SetPickingTimeViewModel model);

  @Nullable
  public SetPickingTimeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySetPickingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPickingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<ActivitySetPickingTimeBinding>inflateInternal(inflater, R.layout.activity_set_picking_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPickingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPickingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySetPickingTimeBinding>inflateInternal(inflater, R.layout.activity_set_picking_time, null, false, component);
  }

  public static ActivitySetPickingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPickingTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivitySetPickingTimeBinding)bind(component, view, R.layout.activity_set_picking_time);
  }
}
