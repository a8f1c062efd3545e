/*
 * Exposes the five views of the support order row with no variables, so the caller sets all
 * content on the views directly. Every static inflate and bind overload uses
 * R.layout.item_order_support. The two overloads without a component delegate with
 * DataBindingUtil's default. The library picks the concrete class, whose constructor passes the
 * views found by id to the constructor here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_order_support.xml, as the data binding processor writes it: an order of a bundle to pick for support, with its colour, owner, id, chat badge and radio button.
 */
public abstract class ItemOrderSupportBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, in the constructor.
   */
  @NonNull
  public final TextView chatCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView orderColorImage;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final RadioButton orderRadio;

  /**
   * The three TextView parameters are interchangeable to the compiler, so a subclass must keep
   * this order: chat count, name, image, order id, radio button.
   */
  protected ItemOrderSupportBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView chatCountText,
      TextView nameText,
      ImageView orderColorImage,
      TextView orderIdText,
      RadioButton orderRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCountText = chatCountText;
    this.nameText = nameText;
    this.orderColorImage = orderColorImage;
    this.orderIdText = orderIdText;
    this.orderRadio = orderRadio;
  }

  @NonNull
  public static ItemOrderSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is DataBindingUtil's default, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it.
    return ViewDataBinding.<ItemOrderSupportBinding>inflateInternal(inflater, R.layout.item_order_support, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent, so it gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemOrderSupportBinding>inflateInternal(inflater, R.layout.item_order_support, null, false, component);
  }

  public static ItemOrderSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_order_support.
    return (ItemOrderSupportBinding)bind(component, view, R.layout.item_order_support);
  }
}
