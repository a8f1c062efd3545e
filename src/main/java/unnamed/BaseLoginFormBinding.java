/*
 * Keeps the action button, the email field and the two text views of the email login layout,
 * together with the LoginScreenViewModel that the layout's expressions read. The view model is
 * kept in mViewModel and replaced through setViewModel, which the concrete class implements.
 * getViewModel returns the stored value. Instances come from inflate with a parent, or from bind
 * on an inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/view_login_email.xml, as the data binding processor writes it. The concrete class is
 * LoginFormBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class BaseLoginFormBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView onboardingTextView;

  @NonNull
  public final TextView textViewWelcome;

  @Bindable
  protected LoginScreenViewModel mViewModel;

  protected BaseLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton,
      EditText emailEditText,
      TextView onboardingTextView,
      TextView textViewWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emailEditText = emailEditText;
    this.onboardingTextView = onboardingTextView;
    this.textViewWelcome = textViewWelcome;
  }

  /**
   * Null is accepted, as the annotation allows. getViewModel then returns whatever is stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginScreenViewModel viewModel);

  @Nullable
  public LoginScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No overload here takes only an inflater. To get a detached view, pass a null root and false.
   */
  @NonNull
  public static BaseLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoginFormBinding>inflateInternal(inflater, R.layout.view_login_email, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil's default component. The view must come from view_login_email for the
   * cast to hold.
   */
  public static BaseLoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLoginFormBinding)bind(component, view, R.layout.view_login_email);
  }
}
