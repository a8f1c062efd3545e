/*
 * Holds typed references to the views and six included-layout bindings of the
 * activity_confirm_weight_product layout, plus its OrderChangeProductViewModel. A subclass passes
 * all eleven parts to the protected constructor and implements setViewModel; getViewModel returns
 * whatever mViewModel holds, which is null until then. The static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_confirm_weight_product. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_confirm_weight_product.xml (confirming a weighed product), as the data binding processor
 * writes it, with the views and included layouts its concrete class unnamed.ConfirmWeightProductBinding binds.
 */
public abstract class ConfirmWeightBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout buttonFoundContainer;

  /**
   * This field and the next five are bindings of included layouts, not views. The views inside
   * each include are read through that binding's own fields.
   */
  @NonNull
  public final LayoutConfirmWeightProductBinding confirmWeightProductLayout;

  @NonNull
  public final LayoutProductSubstitutionBinding productSubstitutionLayout;

  @NonNull
  public final LayoutProductUnitFoundBinding productUnitFoundLayout;

  @NonNull
  public final LayoutTotalPriceLabelWeightBinding totalPriceLabelWeightLayout;

  @NonNull
  public final LayoutTotalPriceWeightBinding totalPriceWeightLayout;

  @NonNull
  public final LayoutTotalProductWeightBinding totalProductWeightLayout;

  @NonNull
  public final TextView tutorialText;

  @NonNull
  public final TextView labelWeightText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected OrderChangeProductViewModel mViewModel;

  protected ConfirmWeightBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm,
      LinearLayout buttonFoundContainer,
      LayoutConfirmWeightProductBinding confirmWeightProductLayout,
      LayoutProductSubstitutionBinding productSubstitutionLayout,
      LayoutProductUnitFoundBinding productUnitFoundLayout,
      LayoutTotalPriceLabelWeightBinding totalPriceLabelWeightLayout,
      LayoutTotalPriceWeightBinding totalPriceWeightLayout,
      LayoutTotalProductWeightBinding totalProductWeightLayout,
      TextView tutorialText,
      TextView labelWeightText,
      Toolbar toolbar) {
    // Stores each argument in its field after the superclass setup. tutorialText and
    // labelWeightText are both TextViews, so swapping them in a subclass would compile yet bind
    // the wrong views. Each included binding has its own type, so those cannot be swapped
    // unnoticed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonFoundContainer = buttonFoundContainer;
    this.confirmWeightProductLayout = confirmWeightProductLayout;
    this.productSubstitutionLayout = productSubstitutionLayout;
    this.productUnitFoundLayout = productUnitFoundLayout;
    this.totalPriceLabelWeightLayout = totalPriceLabelWeightLayout;
    this.totalPriceWeightLayout = totalPriceWeightLayout;
    this.totalProductWeightLayout = totalProductWeightLayout;
    this.tutorialText = tutorialText;
    this.labelWeightText = labelWeightText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderChangeProductViewModel viewModel);

  @Nullable
  public OrderChangeProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmWeightBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmWeightBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies the
    // layout params.
    return ViewDataBinding.<ConfirmWeightBindingBase>inflateInternal(inflater, R.layout.activity_confirm_weight_product, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmWeightBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmWeightBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and so no layout params taken from one.
    return ViewDataBinding.<ConfirmWeightBindingBase>inflateInternal(inflater, R.layout.activity_confirm_weight_product, null, false, component);
  }

  public static ConfirmWeightBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmWeightBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as this layout and casts the result. The view is expected to be the
    // root of an inflated activity_confirm_weight_product.
    return (ConfirmWeightBindingBase)bind(component, view, R.layout.activity_confirm_weight_product);
  }
}
