/*
 * Exposes the single SlideToActView of the slide-to-act row and the static ways to obtain the
 * binding. inflate creates the tree with its binding, and bind wraps a view already inflated from
 * the layout. Both go through ViewDataBinding with R.layout.item_slide_to_act, which selects the
 * concrete subclass. The overloads taking a component are deprecated, and the rest pass
 * DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ncorti.slidetoact.SlideToActView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_slide_to_act.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemSlideToActBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemSlideToActBinding extends ViewDataBinding {
  /**
   * Set once from the view with id slideToAct; callers configure it and attach listeners directly.
   */
  @NonNull
  public final SlideToActView slideToAct;

  /**
   * The subclass passes 0 here, so no observable fields are tracked.
   */
  protected ItemSlideToActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideToActView slideToAct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideToAct = slideToAct;
  }

  @NonNull
  public static ItemSlideToActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideToActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideToActBinding>inflateInternal(inflater, R.layout.item_slide_to_act, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlideToActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlideToActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent; the caller attaches the returned root itself.
    return ViewDataBinding.<ItemSlideToActBinding>inflateInternal(inflater, R.layout.item_slide_to_act, null, false, component);
  }

  public static ItemSlideToActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideToActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout for the cast to hold.
    return (ItemSlideToActBinding)bind(component, view, R.layout.item_slide_to_act);
  }
}
