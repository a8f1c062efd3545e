/*
 * Holds the reply screen's send button and comment field, plus the ReplyTicketViewModel that the
 * concrete subclass sets and getViewModel returns. All inflate overloads reach inflateInternal
 * with fragment_reply_ticket. All bind overloads reach the base class bind. The shorter ones only
 * add DataBindingUtil's default component.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_reply_ticket.xml, as the data binding processor writes it: the reply to a support ticket, its text bound both ways to the view model's comment, and the send button.
 */
public abstract class FragmentReplyTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextComment;

  @Bindable
  protected ReplyTicketViewModel mViewModel;

  protected FragmentReplyTicketBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonSend,
      EditText editTextComment) {
    // The field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.editTextComment = editTextComment;
  }

  /**
   * Implemented by the concrete subclass, which keeps the model in mViewModel for the layout's
   * expressions; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReplyTicketViewModel viewModel);

  @Nullable
  public ReplyTicketViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentReplyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root is required when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplyTicketBinding>inflateInternal(inflater, R.layout.fragment_reply_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached; the caller attaches getRoot().
    return ViewDataBinding.<FragmentReplyTicketBinding>inflateInternal(inflater, R.layout.fragment_reply_ticket, null, false, component);
  }

  public static FragmentReplyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_reply_ticket so the cast holds.
    return (FragmentReplyTicketBinding)bind(component, view, R.layout.fragment_reply_ticket);
  }
}
