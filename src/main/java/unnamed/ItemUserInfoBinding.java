/*
 * Holds a button, two image views and four text views of layout item_user_info_widget, and offers
 * static ways to get a binding for it. Overloads without a component fill in DataBindingUtil's
 * default component and pass on to the component overloads. Those inflate
 * R.layout.item_user_info_widget through inflateInternal, which returns the binding the mapper
 * builds for that layout. The bind overloads wrap a view already inflated from the layout instead
 * of inflating a new one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_user_info_widget.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemUserInfoBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonItemUserInfoRequestCourier;

  @NonNull
  public final ImageView imageViewItemUserInfoClientIcon;

  @NonNull
  public final ImageView imageViewItemUserInfoOrderIcon;

  @NonNull
  public final TextView textViewItemUserInfoClientName;

  @NonNull
  public final TextView textViewItemUserInfoCourierState;

  @NonNull
  public final TextView textViewItemUserInfoOrderId;

  @NonNull
  public final TextView textViewItemUserInfoProductsSummary;

  /**
   * The subclass passes the views mapBindings found, in its slot order 1 to 7. _localFieldCount is
   * the number of observable fields the binding tracks, and the subclass gives 0.
   */
  protected ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonItemUserInfoRequestCourier,
      ImageView imageViewItemUserInfoClientIcon,
      ImageView imageViewItemUserInfoOrderIcon,
      TextView textViewItemUserInfoClientName,
      TextView textViewItemUserInfoCourierState,
      TextView textViewItemUserInfoOrderId,
      TextView textViewItemUserInfoProductsSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonItemUserInfoRequestCourier = buttonItemUserInfoRequestCourier;
    this.imageViewItemUserInfoClientIcon = imageViewItemUserInfoClientIcon;
    this.imageViewItemUserInfoOrderIcon = imageViewItemUserInfoOrderIcon;
    this.textViewItemUserInfoClientName = textViewItemUserInfoClientName;
    this.textViewItemUserInfoCourierState = textViewItemUserInfoCourierState;
    this.textViewItemUserInfoOrderId = textViewItemUserInfoOrderId;
    this.textViewItemUserInfoProductsSummary = textViewItemUserInfoProductsSummary;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still lends its layout parameters to the inflated view. With
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoBinding>inflateInternal(inflater, R.layout.item_user_info_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemUserInfoBinding>inflateInternal(inflater, R.layout.item_user_info_widget, null, false, component);
  }

  public static ItemUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the existing view. The result
    // is cast back to this abstract type.
    return (ItemUserInfoBinding)bind(component, view, R.layout.item_user_info_widget);
  }
}
