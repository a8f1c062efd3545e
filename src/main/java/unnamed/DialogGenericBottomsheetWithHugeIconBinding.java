/*
 * Declares the button, image, title and subtitle views of the large-icon bottom sheet layout as
 * public final fields, filled once by the concrete subclass. There is no variable field, so the
 * layout holds no data. The static factories inflate the layout through inflateInternal or bind to
 * an existing root with ViewDataBinding's bind. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, so inflateInternal and bind do
 * the work in every case.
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
 * Binding of layout/dialog_generic_bottomsheet_with_huge_icon.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogGenericBottomsheetWithHugeIconBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogGenericBottomsheetWithHugeIconBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBottomsheetAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The base class receives _localFieldCount; the concrete class passes 0 since nothing is
   * observed.
   */
  protected DialogGenericBottomsheetWithHugeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBottomsheetAction,
      ImageView image,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottomsheetAction = buttonBottomsheetAction;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogGenericBottomsheetWithHugeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBottomsheetWithHugeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for its root, typed as this class.
    return ViewDataBinding.<DialogGenericBottomsheetWithHugeIconBinding>inflateInternal(inflater, R.layout.dialog_generic_bottomsheet_with_huge_icon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenericBottomsheetWithHugeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBottomsheetWithHugeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without layout parameters until it is added to a container.
    return ViewDataBinding.<DialogGenericBottomsheetWithHugeIconBinding>inflateInternal(inflater, R.layout.dialog_generic_bottomsheet_with_huge_icon, null, false, component);
  }

  public static DialogGenericBottomsheetWithHugeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericBottomsheetWithHugeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_generic_bottomsheet_with_huge_icon layout; the cast
    // relies on the binding made for it having this type.
    return (DialogGenericBottomsheetWithHugeIconBinding)bind(component, view, R.layout.dialog_generic_bottomsheet_with_huge_icon);
  }
}
