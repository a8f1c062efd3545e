/*
 * Declares the action image and label text of layout/item_label_card_widget.xml as final fields.
 * It also declares one bindable variable of type WidgetComponentInfo, which the concrete subclass
 * sets through setComponentInfo. The entry points work like the other data-bound layouts:
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on, and the layout id
 * selects the concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_label_card_widget.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemLabelCardWidgetBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemLabelCardWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAction;

  @NonNull
  public final TextView textViewLabel;

  @Bindable
  protected WidgetComponentInfo mComponentInfo;

  protected ItemLabelCardWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAction,
      TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAction = imageViewAction;
    this.textViewLabel = textViewLabel;
  }

  /**
   * Left to the concrete subclass to implement. getComponentInfo below returns whatever value the
   * subclass has put in mComponentInfo.
   */
  public abstract void setComponentInfo(@Nullable WidgetComponentInfo componentInfo);

  @Nullable
  public WidgetComponentInfo getComponentInfo() {
    // Returns null until a value has been stored.
    return mComponentInfo;
  }

  @NonNull
  public static ItemLabelCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelCardWidgetBinding>inflateInternal(inflater, R.layout.item_label_card_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a parent.
    return ViewDataBinding.<ItemLabelCardWidgetBinding>inflateInternal(inflater, R.layout.item_label_card_widget, null, false, component);
  }

  public static ItemLabelCardWidgetBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelCardWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind finds the binding for this layout id on the view, and the cast narrows the
    // general result to this class.
    return (ItemLabelCardWidgetBinding)bind(component, view, R.layout.item_label_card_widget);
  }
}
