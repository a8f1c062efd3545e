package com.valvavan.rennenia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_checkout_pending_actions.xml (the products with pending actions of the checkout: invalid ones to mark and incomplete ones to confirm), as the data binding processor writes it. The concrete class is
 * unnamed.FragmentCheckoutPendingActionsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentCheckoutPendingActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewInvalidAlert;

  @NonNull
  public final LinearLayout layoutInvalid;

  @NonNull
  public final RecyclerView recyclerViewInvalid;

  @NonNull
  public final LinearLayout layoutIncomplete;

  @NonNull
  public final RecyclerView recyclerViewIncomplete;

  @NonNull
  public final TextView textViewReport;

  @NonNull
  public final Button buttonContinue;

  protected FragmentCheckoutPendingActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewInvalidAlert, LinearLayout layoutInvalid, RecyclerView recyclerViewInvalid, LinearLayout layoutIncomplete, RecyclerView recyclerViewIncomplete, TextView textViewReport, Button buttonContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewInvalidAlert = textViewInvalidAlert;
    this.layoutInvalid = layoutInvalid;
    this.recyclerViewInvalid = recyclerViewInvalid;
    this.layoutIncomplete = layoutIncomplete;
    this.recyclerViewIncomplete = recyclerViewIncomplete;
    this.textViewReport = textViewReport;
    this.buttonContinue = buttonContinue;
  }
}
