/*
 * Declares the binding for the widget label layout. It has no view fields, only two bindable
 * values: a WidgetComponentInfo and a link-renderer flag. Instances come from inflate or bind,
 * which let the mapper choose the concrete subclass. Data goes in through the two abstract setters
 * and comes back through getters that read the protected fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_widget_label.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ViewWidgetLabelBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ViewWidgetLabelBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a value; getComponentInfo returns it unchanged.
   */
  @Bindable
  protected WidgetComponentInfo mComponentInfo;

  /**
   * A primitive, so it reads false until set, and getIsLinkRenderer can never return null.
   */
  @Bindable
  protected boolean mIsLinkRenderer;

  /**
   * Takes no view parameters, so the layout's views are reached only through the root.
   */
  protected ViewWidgetLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComponentInfo(@Nullable WidgetComponentInfo componentInfo);

  @Nullable
  public WidgetComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  public abstract void setIsLinkRenderer(boolean isLinkRenderer);

  public boolean getIsLinkRenderer() {
    return mIsLinkRenderer;
  }

  @NonNull
  public static ViewWidgetLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWidgetLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the layout is added to root, and with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewWidgetLabelBinding>inflateInternal(inflater, R.layout.view_widget_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWidgetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWidgetLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and no parent layout parameters; the caller adds the root view.
    return ViewDataBinding.<ViewWidgetLabelBinding>inflateInternal(inflater, R.layout.view_widget_label, null, false, component);
  }

  public static ViewWidgetLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWidgetLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's subclass for the layout id.
    return (ViewWidgetLabelBinding)bind(component, view, R.layout.view_widget_label);
  }
}
