/*
 * Holds a typed reference to each view of the undelivered order layout that has an id, and a
 * bindable LiveSupportViewModel slot. BaseSupportBindingImpl passes the views from its bindings
 * array in this constructor's parameter order and implements setViewModel. That method stores the
 * model and then schedules a rebind, which fills the two custom typification views from the
 * model's observable fields. Nothing in the binding writes to the other views. inflate creates the
 * views, and bind wraps a view tree already inflated from this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_order_undelivered.xml, as the data binding processor writes it: the undelivered order's
 * contact, request and options sections, with the custom typification title and text bound to the view model.
 */
public abstract class BaseSupportBinding extends ViewDataBinding {
  /**
   * Bindings slot 8 in the Impl. Like every field here without a bound expression, it is assigned
   * once in the constructor and executeBindings never updates it.
   */
  @NonNull
  public final android.widget.Button buttonContactClient;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerClientNotAnswer;

  @NonNull
  public final LinearLayout containerClientRequested;

  @NonNull
  public final LinearLayout containerContactClient;

  @NonNull
  public final LinearLayout layoutOptions;

  /**
   * Bindings slot 2 in the Impl. Its text comes from the view model's custom typification text
   * field, and is set to null when the model or the field is missing.
   */
  @NonNull
  public final VectorCompatTextView customTypificationTextView;

  /**
   * Bindings slot 1. Its text follows the custom typification title field in the same way.
   */
  @NonNull
  public final TextView customTypificationTitleView;

  @NonNull
  public final TextView textViewClientNotAnswerConfirmation;

  @NonNull
  public final TextView textViewClientNotAnswerDescription;

  @NonNull
  public final TextView textViewClientNotAnswerState;

  @NonNull
  public final TextView textViewCompletedTime;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final VectorCompatTextView textViewRequest;

  @NonNull
  public final TextView textViewRequestDescription;

  @NonNull
  public final VectorCompatTextView textViewRequestTimer;

  @NonNull
  public final VectorCompatTextView textViewTotalOrder;

  @NonNull
  public final View viewFifthDivider;

  @NonNull
  public final View viewFirstDivider;

  @NonNull
  public final View viewFourthDivider;

  @NonNull
  public final View viewSecondDivider;

  @NonNull
  public final View viewSixthDivider;

  @NonNull
  public final View viewThirdDivider;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final android.widget.ImageView imgPhone;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final TextView txtWaitingTicket;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final LinearLayout layoutWaiting;

  @NonNull
  public final TextView txtAttendedTicket;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * BaseSupportBindingImpl.setViewModel writes this before it marks the model dirty. So
   * getViewModel returns the new model at once, before the pending rebind has updated the views.
   */
  @Bindable
  protected LiveSupportViewModel viewModel;

  /**
   * The parameters are positional and many share a type, so their order must match the Impl's
   * super call exactly. For example, swapping containerClientNotAnswer (slot 20) and
   * containerClientRequested (slot 9) still compiles, but points each field at the other view.
   */
  protected BaseSupportBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.Button buttonContactClient,
      LinearLayout container,
      LinearLayout containerClientNotAnswer,
      LinearLayout containerClientRequested,
      LinearLayout containerContactClient,
      LinearLayout layoutOptions,
      VectorCompatTextView customTypificationTextView,
      TextView customTypificationTitleView,
      TextView textViewClientNotAnswerConfirmation,
      TextView textViewClientNotAnswerDescription,
      TextView textViewClientNotAnswerState,
      TextView textViewCompletedTime,
      TextView textViewDate,
      VectorCompatTextView textViewRequest,
      TextView textViewRequestDescription,
      VectorCompatTextView textViewRequestTimer,
      VectorCompatTextView textViewTotalOrder,
      View viewFifthDivider,
      View viewFirstDivider,
      View viewFourthDivider,
      View viewSecondDivider,
      View viewSixthDivider,
      View viewThirdDivider,
      TextView tvLastUpdate,
      android.widget.ImageView imgPhone,
      LinearLayout layoutRetry,
      TextView txtWaitingTicket,
      TextView tvRemainingTime,
      LinearLayout layoutWaiting,
      TextView txtAttendedTicket,
      TextView tvUpdateTime) {
    // The Impl passes 2 here, one for each observable field it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContactClient = buttonContactClient;
    this.container = container;
    this.containerClientNotAnswer = containerClientNotAnswer;
    this.containerClientRequested = containerClientRequested;
    this.containerContactClient = containerContactClient;
    this.layoutOptions = layoutOptions;
    this.customTypificationTextView = customTypificationTextView;
    this.customTypificationTitleView = customTypificationTitleView;
    this.textViewClientNotAnswerConfirmation = textViewClientNotAnswerConfirmation;
    this.textViewClientNotAnswerDescription = textViewClientNotAnswerDescription;
    this.textViewClientNotAnswerState = textViewClientNotAnswerState;
    this.textViewCompletedTime = textViewCompletedTime;
    this.textViewDate = textViewDate;
    this.textViewRequest = textViewRequest;
    this.textViewRequestDescription = textViewRequestDescription;
    this.textViewRequestTimer = textViewRequestTimer;
    this.textViewTotalOrder = textViewTotalOrder;
    this.viewFifthDivider = viewFifthDivider;
    this.viewFirstDivider = viewFirstDivider;
    this.viewFourthDivider = viewFourthDivider;
    this.viewSecondDivider = viewSecondDivider;
    this.viewSixthDivider = viewSixthDivider;
    this.viewThirdDivider = viewThirdDivider;
    this.tvLastUpdate = tvLastUpdate;
    this.imgPhone = imgPhone;
    this.layoutRetry = layoutRetry;
    this.txtWaitingTicket = txtWaitingTicket;
    this.tvRemainingTime = tvRemainingTime;
    this.layoutWaiting = layoutWaiting;
    this.txtAttendedTicket = txtAttendedTicket;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * In the Impl this also sets dirty flag 0x4 and fires notifyPropertyChanged(44), the same id
   * that setVariable accepts.
   */
  public abstract void setViewModel(@Nullable LiveSupportViewModel viewModel);

  @Nullable
  public LiveSupportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSupportBinding>inflateInternal(inflater, R.layout.fragment_order_undelivered, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is left unattached, and the layout parameters of its root
   * element are not applied until the caller adds it to a container.
   */
  @NonNull
  public static BaseSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseSupportBinding>inflateInternal(inflater, R.layout.fragment_order_undelivered, null, false, component);
  }

  /**
   * Looks up the binding for R.layout.fragment_order_undelivered and casts it to this type. The
   * view passed in should be the root of that layout.
   */
  public static BaseSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseSupportBinding)bind(component, view, R.layout.fragment_order_undelivered);
  }
}
