/*
 * Declares the binding for the tag layout: one TextView plus a bindable TagModel. Callers get an
 * instance from the inflate or bind methods, which let the mapper pick the concrete subclass. They
 * then supply data through setModel. getModel returns the stored field, which is null until a
 * model is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_tag.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ViewTagBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ViewTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTag;

  /**
   * Read by the subclass's executeBindings on each rebind; assigning it directly sets no dirty bit
   * and requests no rebind, unlike setModel.
   */
  @Bindable
  protected TagModel mModel;

  protected ViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTag = textViewTag;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable TagModel model);

  @Nullable
  public TagModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the layout is added to root, and with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, null, false, component);
  }

  public static ViewTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the tag layout's subclass for this layout id.
    return (ViewTagBinding)bind(component, view, R.layout.view_tag);
  }
}
