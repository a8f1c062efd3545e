/*
 * Exposes the login screen's views as final typed fields: a login Button, two CheckBoxes, email
 * and password TextInputEditTexts, two TextInputLayouts and four TextViews, plus a bindable
 * LoginScreenViewModel. An instance comes from inflate, which builds R.layout.activity_login, or
 * from bind, which attaches to a root already inflated from that layout. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * The screen gives its view model to setViewModel, whose body is in the concrete class, and
 * getViewModel returns the field behind it.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.shopper.R;

import unnamed.LoginScreenViewModel;

/**
 * Binding of layout/activity_login.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityLoginBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox checkBoxConfirmTermsAndConditions;

  @NonNull
  public final CheckBox checkBoxPrivacyPolicy;

  /**
   * The TextInputEditText fields hold the typed text; the TextInputLayout fields below are the
   * Material containers where hints and error text appear.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputLayout emailField;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermsAndConditions;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected LoginScreenViewModel mViewModel;

  /**
   * Parameters come in the order the caller passes them, and each of the eleven final fields is
   * assigned exactly once here, so the view references can never change after construction.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin,
      CheckBox checkBoxConfirmTermsAndConditions,
      CheckBox checkBoxPrivacyPolicy,
      TextInputEditText editTextEmail,
      TextInputEditText editTextPassword,
      TextInputLayout emailField,
      TextInputLayout passwordField,
      TextView textViewForgotPassword,
      TextView textViewPrivacyPolicy,
      TextView textViewTermsAndConditions,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.checkBoxConfirmTermsAndConditions = checkBoxConfirmTermsAndConditions;
    this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract here and implemented by the concrete class; the annotation allows null, which
   * getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable LoginScreenViewModel viewModel);

  @Nullable
  public LoginScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params for the tree's root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent, the usual form for a screen's content view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_login, because the lookup is keyed by
    // that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
