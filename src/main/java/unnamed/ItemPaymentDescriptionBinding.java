/*
 * Holds the three views of the payment description row for callers that set its content
 * themselves; there is no bound variable. Each static inflate or bind overload reaches
 * ViewDataBinding with R.layout.item_payment_description. The overloads without a component
 * argument pass DataBindingUtil's default. The concrete subclass looks the views up by id and
 * hands them to the protected constructor, which stores them once in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_payment_description.xml (an option row: radio button, description and the read-messages
 * mark), as the data binding processor writes it, with the views OrderUndeliveredFragment uses; its concrete class is
 * unnamed.ItemPaymentDescriptionBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ItemPaymentDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView readRedxMessages;

  @NonNull
  public final RadioButton rbPayment;

  @NonNull
  public final TextView tvPaymentDescription;

  /**
   * The parameter order is image, radio button, text, and the subclass casts its slots 1, 2 and 3
   * to match.
   */
  protected ItemPaymentDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView readRedxMessages,
      RadioButton rbPayment,
      TextView tvPaymentDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readRedxMessages = readRedxMessages;
    this.rbPayment = rbPayment;
    this.tvPaymentDescription = tvPaymentDescription;
  }

  @NonNull
  public static ItemPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the row stays detached.
    return ViewDataBinding.<ItemPaymentDescriptionBinding>inflateInternal(inflater, R.layout.item_payment_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent, so no container layout params apply and the row is not
    // attached.
    return ViewDataBinding.<ItemPaymentDescriptionBinding>inflateInternal(inflater, R.layout.item_payment_description, null, false, component);
  }

  public static ItemPaymentDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_payment_description.
    return (ItemPaymentDescriptionBinding)bind(component, view, R.layout.item_payment_description);
  }
}
