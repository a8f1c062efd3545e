/*
 * Holds the single text view of layout layout_label_example and offers static factories for the
 * binding. Overloads without a component pass on DataBindingUtil's default component. The
 * component overloads inflate R.layout.layout_label_example through inflateInternal, which returns
 * the binding built for the layout. The bind overloads wrap a view already inflated from that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_label_example.xml, as the data binding processor writes it; its concrete class is unnamed.LabelExampleLayoutBindingImpl.
 */
public abstract class LabelExampleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewShowExample;

  /**
   * The subclass passes the view it found for textViewShowExample and its count of observed
   * fields.
   */
  protected LabelExampleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewShowExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewShowExample = textViewShowExample;
  }

  @NonNull
  public static LabelExampleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelExampleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelExampleLayoutBinding>inflateInternal(inflater, R.layout.layout_label_example, root, attachToRoot, component);
  }

  @NonNull
  public static LabelExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelExampleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<LabelExampleLayoutBinding>inflateInternal(inflater, R.layout.layout_label_example, null, false, component);
  }

  public static LabelExampleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelExampleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the existing view. The result
    // is cast to this type.
    return (LabelExampleLayoutBinding)bind(component, view, R.layout.layout_label_example);
  }
}
