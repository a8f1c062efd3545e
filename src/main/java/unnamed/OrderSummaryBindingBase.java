/*
 * Data binding for the item_training layout: it holds the eight views found in that layout plus a
 * bindable TutorialPage in mSummary. Every inflate() overload goes through
 * ViewDataBinding.inflateInternal with R.layout.item_training. Every bind() overload goes through
 * ViewDataBinding.bind with that same layout. The concrete binding implements setSummary, while
 * getSummary here only reads mSummary.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_training.xml, as the data binding processor writes it. The concrete class is
 * OrderSummaryBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class OrderSummaryBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewSecondaryIcon;

  @NonNull
  public final ImageView imageViewStatusIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewStatusDescription;

  @NonNull
  public final TextView textViewStatusTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until a subclass's setSummary stores a page; getSummary returns it as it stands.
   */
  @Bindable
  protected TutorialPage mSummary;

  protected OrderSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2,
      ImageView imageViewIcon,
      ImageView imageViewSecondaryIcon,
      ImageView imageViewStatusIcon,
      TextView textViewDescription,
      TextView textViewStatusDescription,
      TextView textViewStatusTitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.imageViewIcon = imageViewIcon;
    this.imageViewSecondaryIcon = imageViewSecondaryIcon;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.textViewDescription = textViewDescription;
    this.textViewStatusDescription = textViewStatusDescription;
    this.textViewStatusTitle = textViewStatusTitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Left to the concrete binding class; the annotation allows null.
   */
  public abstract void setSummary(@Nullable TutorialPage summary);

  @Nullable
  public TutorialPage getSummary() {
    return mSummary;
  }

  @NonNull
  public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_training into root when attachToRoot is true, or only uses root for layout
    // params otherwise, and returns the binding for the new root.
    return ViewDataBinding.<OrderSummaryBindingBase>inflateInternal(inflater, R.layout.item_training, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderSummaryBindingBase>inflateInternal(inflater, R.layout.item_training, null, false, component);
  }

  public static OrderSummaryBindingBase bind(@NonNull View view) {
    // Binds a view already inflated from item_training, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for item_training extends this class; otherwise it
    // throws ClassCastException.
    return (OrderSummaryBindingBase)bind(component, view, R.layout.item_training);
  }
}
