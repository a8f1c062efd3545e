/*
 * Holds the delivery-in-reception screen's parts as public final fields, including the toolbar as
 * a nested binding of the included toolbar layout. The current DeliverReceptionViewModel sits in a
 * protected bindable field. Static inflate and bind factories build the binding for the deliver
 * reception layout. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding so the subclass creates it and
 * sets the view model through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_deliver_reception.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityDeliverReceptionBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityDeliverReceptionBinding extends ViewDataBinding {
  /**
   * This field is a child binding, not a view: the toolbar's views are reached through its own
   * fields. The subclass keeps the child's invalidation, pending state and lifecycle owner in step
   * with this binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextView textViewInstructions;

  /**
   * Found by id only; unlike buttonDeliver, the binding attaches no listener to it.
   */
  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final LinearLayout layoutPhotoPreview;

  @NonNull
  public final ImageView imageViewDeliverReception;

  @NonNull
  public final Button buttonDeliver;

  /**
   * Null until setViewModel is called. The subclass captures it when it builds the deliver
   * button's listener.
   */
  @Bindable
  protected DeliverReceptionViewModel mViewModel;

  /**
   * The subclass passes these in slot order after walking the hierarchy, with the included toolbar
   * binding first.
   */
  protected ActivityDeliverReceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarLayout,
      TextView textViewInstructions,
      Button buttonTakePhoto,
      LinearLayout layoutPhotoPreview,
      ImageView imageViewDeliverReception,
      Button buttonDeliver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.textViewInstructions = textViewInstructions;
    this.buttonTakePhoto = buttonTakePhoto;
    this.layoutPhotoPreview = layoutPhotoPreview;
    this.imageViewDeliverReception = imageViewDeliverReception;
    this.buttonDeliver = buttonDeliver;
  }

  /**
   * Implementations raise the view-model dirty bit and request a rebind, so the deliver button's
   * listener is rebuilt for the new value.
   */
  public abstract void setViewModel(@Nullable DeliverReceptionViewModel viewModel);

  @Nullable
  public DeliverReceptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeliverReceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverReceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only provides layout params for the root.
    return ViewDataBinding.<ActivityDeliverReceptionBinding>inflateInternal(inflater, R.layout.activity_deliver_reception, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverReceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is inflated without layout params from a container.
    return ViewDataBinding.<ActivityDeliverReceptionBinding>inflateInternal(inflater, R.layout.activity_deliver_reception, null, false, component);
  }

  public static ActivityDeliverReceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverReceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_deliver_reception, since bind resolves the
    // binding by that layout id.
    return (ActivityDeliverReceptionBinding)bind(component, view, R.layout.activity_deliver_reception);
  }
}
