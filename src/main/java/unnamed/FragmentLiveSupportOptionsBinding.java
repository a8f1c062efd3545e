/*
 * Declares the views and variables of layout fragment_live_support_options. The option list, an
 * empty-state container and a go-back text are final fields. A LiveSupportViewModel and an
 * OptionHelpCenterView listener are @Bindable variables. The protected constructor fills the view
 * fields, and the abstract setters leave it to the concrete binding how a variable change is
 * recorded and rebound; the getters return the last stored values. Static inflate and bind methods
 * create the binding from a LayoutInflater or an existing view, with the short forms using
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.OptionHelpCenterView;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_live_support_options.xml, as the data binding processor writes it: the list of support options, the view shown when there are none, and the go-back link.
 */
public abstract class FragmentLiveSupportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final TextView textViewGoBack;

  /**
   * Stays null until setViewModel runs. getViewModel returns it as stored.
   */
  @Bindable
  protected LiveSupportViewModel mViewModel;

  /**
   * Held like the view model and set only through setListener; the type is the listener interface
   * nested in OptionHelpCenterView.
   */
  @Bindable
  protected OptionHelpCenterView.OptionHelpCenterViewListener mListener;

  protected FragmentLiveSupportOptionsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout emptyView,
      RecyclerView optionsRecyclerView,
      TextView textViewGoBack) {
    // _localFieldCount tells ViewDataBinding how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.textViewGoBack = textViewGoBack;
  }

  public abstract void setViewModel(@Nullable LiveSupportViewModel viewModel);

  @Nullable
  public LiveSupportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations decide how setting the listener marks the binding for rebinding.
   */
  public abstract void setListener(@Nullable OptionHelpCenterView.OptionHelpCenterViewListener listener);

  @Nullable
  public OptionHelpCenterView.OptionHelpCenterViewListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentLiveSupportOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSupportOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLiveSupportOptionsBinding>inflateInternal(inflater, R.layout.fragment_live_support_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSupportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSupportOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with no parent, the root keeps only its own layout attributes.
    return ViewDataBinding.<FragmentLiveSupportOptionsBinding>inflateInternal(inflater, R.layout.fragment_live_support_options, null, false, component);
  }

  public static FragmentLiveSupportOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSupportOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being mapped to a subclass of
    // FragmentLiveSupportOptionsBinding.
    return (FragmentLiveSupportOptionsBinding)bind(component, view, R.layout.fragment_live_support_options);
  }
}
