/*
 * Holds the views of the confirmed-pending-actions layout: a title, two sections that each have a
 * container, a title and a list, and a continue button. It declares no inflate or bind factories,
 * so instances come through DataBindingUtil or the base ViewDataBinding. Those pick the concrete
 * subclass.
 */
package com.valvavan.rennenia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_checkout_confirmed_pending_actions.xml (the summary of the confirmed pending actions before they are sent), as the data binding processor writes it. The concrete class is
 * unnamed.FragmentCheckoutConfirmedPendingActionsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentCheckoutConfirmedPendingActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textActionsTitle;

  @NonNull
  public final LinearLayout layoutInvalid;

  @NonNull
  public final TextView textInvalidTitle;

  @NonNull
  public final RecyclerView recyclerInvalid;

  @NonNull
  public final LinearLayout layoutIncomplete;

  @NonNull
  public final TextView textIncompleteTitle;

  @NonNull
  public final RecyclerView recyclerIncomplete;

  @NonNull
  public final Button buttonContinue;

  /**
   * Each view argument goes to the field of the same name. A subclass that swaps two arguments of
   * one type still compiles but wires the wrong views: the two LinearLayouts, the two
   * RecyclerViews or the three TextViews.
   */
  protected FragmentCheckoutConfirmedPendingActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textActionsTitle, LinearLayout layoutInvalid, TextView textInvalidTitle, RecyclerView recyclerInvalid, LinearLayout layoutIncomplete, TextView textIncompleteTitle, RecyclerView recyclerIncomplete, Button buttonContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textActionsTitle = textActionsTitle;
    this.layoutInvalid = layoutInvalid;
    this.textInvalidTitle = textInvalidTitle;
    this.recyclerInvalid = recyclerInvalid;
    this.layoutIncomplete = layoutIncomplete;
    this.textIncompleteTitle = textIncompleteTitle;
    this.recyclerIncomplete = recyclerIncomplete;
    this.buttonContinue = buttonContinue;
  }
}
