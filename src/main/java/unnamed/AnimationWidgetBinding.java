package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.helpCenter.AnimationWidget;
import com.valvavan.shopper.R;

/**
 * Binding of layout/layout_animation_widget.xml, as the data binding processor writes it: a screen-flow animation
 * widget and the button that opens its link. The concrete class is unnamed.LayoutAnimationWidgetBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class AnimationWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewButton;

  @Bindable
  protected AnimationWidget mWidget;

  protected AnimationWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewButton = textViewButton;
  }

  public abstract void setWidget(@Nullable AnimationWidget widget);

  @Nullable
  public AnimationWidget getWidget() {
    return mWidget;
  }

  @NonNull
  public static AnimationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimationWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnimationWidgetBinding>inflateInternal(inflater, R.layout.layout_animation_widget, null, false, component);
  }
}
