/*
 * Declares the views and the view model variable of the validate-order-delivery layout, and the
 * static ways to get a binding for it. The inflate overloads inflate
 * R.layout.activity_validate_order_delivery; the bind overloads wrap a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default one. The views arrive
 * through the protected constructor, which a concrete subclass calls after finding them, and
 * setViewModel is left to that subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.itemsView.ItemHandshakeCodesView;
import com.valvavan.rennenia.viewModels.order.ValidateOrderDeliveryViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_validate_order_delivery.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityValidateOrderDeliveryBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityValidateOrderDeliveryBinding extends ViewDataBinding {
  /**
   * This is the root ConstraintLayout. The subclass fills it from binding slot 0 and clears its
   * tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewReportFlag;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewOrderData;

  @NonNull
  public final TextView textViewRtVehicle;

  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final ItemHandshakeCodesView viewHandshakeCodes;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Button buttonUnderstood;

  @Bindable
  protected ValidateOrderDeliveryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the shown subclass passes
   * 0. The views are taken in the order the subclass casts them from its slots.
   */
  protected ActivityValidateOrderDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      Toolbar toolbar,
      ImageView imageViewHeader,
      ImageView imageViewReportFlag,
      TextView textViewTitle,
      TextView textViewOrderId,
      TextView textViewOrderData,
      TextView textViewRtVehicle,
      TextView textViewAlert,
      ItemHandshakeCodesView viewHandshakeCodes,
      Button buttonRetry,
      Button buttonUnderstood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.imageViewHeader = imageViewHeader;
    this.imageViewReportFlag = imageViewReportFlag;
    this.textViewTitle = textViewTitle;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderData = textViewOrderData;
    this.textViewRtVehicle = textViewRtVehicle;
    this.textViewAlert = textViewAlert;
    this.viewHandshakeCodes = viewHandshakeCodes;
    this.buttonRetry = buttonRetry;
    this.buttonUnderstood = buttonUnderstood;
  }

  /**
   * The subclass implements this by storing the model and, on the next pass, replacing the
   * buttonUnderstood click listener.
   */
  public abstract void setViewModel(@Nullable ValidateOrderDeliveryViewModel viewModel);

  @Nullable
  public ValidateOrderDeliveryViewModel getViewModel() {
    // This returns whatever setViewModel stored last, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityValidateOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This inflates with the default component. root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which picks the concrete binding class for
    // this layout id.
    return ViewDataBinding.<ActivityValidateOrderDeliveryBinding>inflateInternal(inflater, R.layout.activity_validate_order_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidateOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, layout params from a parent are not applied.
    return ViewDataBinding.<ActivityValidateOrderDeliveryBinding>inflateInternal(inflater, R.layout.activity_validate_order_delivery, null, false, component);
  }

  public static ActivityValidateOrderDeliveryBinding bind(@NonNull View view) {
    // The view must come from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidateOrderDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapped to this layout id being of this type.
    return (ActivityValidateOrderDeliveryBinding)bind(component, view, R.layout.activity_validate_order_delivery);
  }
}
