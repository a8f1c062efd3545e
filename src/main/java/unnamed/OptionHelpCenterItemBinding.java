/*
 * Declares the binding of the help-centre option layout. It exposes the option's container
 * LinearLayout, the count text view and one bindable HelpCenterModel whose setter the concrete
 * binding supplies. Instances come from the static inflate overloads, which inflate
 * view_option_help_center, or from bind on a view already inflated from it. When no component is
 * passed, DataBindingUtil's default component is used. getOption returns the last value given to
 * setOption, or null before any.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_option_help_center.xml, as the data binding processor writes it: one option of the help centre with its unread badge.
 */
public abstract class OptionHelpCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView viewCount;

  @Bindable
  protected HelpCenterModel mOption;

  protected OptionHelpCenterItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout layoutOption,
      TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOption = layoutOption;
    // Both views are final and set once here, so callers can hold them for the binding's life.
    this.viewCount = viewCount;
  }

  public abstract void setOption(@Nullable HelpCenterModel option);

  @Nullable
  public HelpCenterModel getOption() {
    return mOption;
  }

  @NonNull
  public static OptionHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true and a root is given.
    return ViewDataBinding.<OptionHelpCenterItemBinding>inflateInternal(inflater, R.layout.view_option_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static OptionHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionHelpCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a parent itself.
    return ViewDataBinding.<OptionHelpCenterItemBinding>inflateInternal(inflater, R.layout.view_option_help_center, null, false, component);
  }

  public static OptionHelpCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionHelpCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_option_help_center, since the lookup is made by
    // that layout id.
    return (OptionHelpCenterItemBinding)bind(component, view, R.layout.view_option_help_center);
  }
}
