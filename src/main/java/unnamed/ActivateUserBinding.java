/*
 * Describes the activation screen's binding contract: the included toolbar binding, the terms
 * scroll view, checkbox and text, and the two buttons, all as final fields set once by the
 * subclass constructor. The screen's one variable is a ShopperActivateViewModel. It is stored in a
 * protected @Bindable field and written only through the abstract setViewModel, so the concrete
 * subclass decides how a new model reaches the views. The static inflate and bind overloads
 * resolve to the deprecated variants, which carry the layout id activity_activate_user.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.profile.ShopperActivateViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_activate_user.xml, as the data binding processor writes it. The concrete class is unnamed.ActivateUserBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivateUserBinding extends ViewDataBinding {
  /**
   * An included layout, so this is a nested binding whose own lifecycle and rebinds the subclass
   * forwards.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ScrollView scrollViewTerms;

  @NonNull
  public final Button buttonSelectStores;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final TextView textTermsCondition;

  @NonNull
  public final Button buttonActivate;

  /**
   * Stays null until setViewModel runs; the subclass reads it to decide which listeners to attach.
   */
  @Bindable
  protected ShopperActivateViewModel mViewModel;

  protected ActivateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      ScrollView scrollViewTerms,
      Button buttonSelectStores,
      CheckBox checkBoxTerms,
      TextView textTermsCondition,
      Button buttonActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.scrollViewTerms = scrollViewTerms;
    this.buttonSelectStores = buttonSelectStores;
    this.checkBoxTerms = checkBoxTerms;
    this.textTermsCondition = textTermsCondition;
    this.buttonActivate = buttonActivate;
  }

  /**
   * Null is accepted here and, in the subclass, clears the listeners that depend on the model.
   */
  public abstract void setViewModel(@Nullable ShopperActivateViewModel viewModel);

  @Nullable
  public ShopperActivateViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null.
    return mViewModel;
  }

  @NonNull
  public static ActivateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths that take a root end here; the root's only role is decided by
    // attachToRoot.
    return ViewDataBinding.<ActivateUserBinding>inflateInternal(inflater, R.layout.activity_activate_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller receives an unattached root view.
    return ViewDataBinding.<ActivateUserBinding>inflateInternal(inflater, R.layout.activity_activate_user, null, false, component);
  }

  public static ActivateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from activity_activate_user for this cast to
    // succeed.
    return (ActivateUserBinding)bind(component, view, R.layout.activity_activate_user);
  }
}
