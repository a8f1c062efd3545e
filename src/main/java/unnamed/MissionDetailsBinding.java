/*
 * Holds typed references to the views of the mission details screen and its
 * MissionDetailsViewModel variable. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_mission_details, and bind wraps a view already inflated from that layout.
 * The concrete subclass fills the fields through the constructor and implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.FooterItemView;
import com.valvavan.rennenia.viewModels.missions.MissionDetailsViewModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_mission_details.xml, as the data binding processor writes it. The concrete class is
 * unnamed.MissionDetailsBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class MissionDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so a binding keeps the views it was
   * built with.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FooterItemView foundFooterView;

  @NonNull
  public final EmptyStateBinding layoutToolbar;

  @NonNull
  public final FooterItemView notFoundFooterView;

  @NonNull
  public final FooterItemView pendingFooterView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final View viewFooterDivider;

  @NonNull
  public final View viewToolbarDivider;

  /**
   * Only getViewModel reads this field here, so it stays null until the subclass sets it.
   */
  @Bindable
  protected MissionDetailsViewModel viewModel;

  /**
   * Each view argument goes to the field of the same name. The order must match exactly, since the
   * types cannot tell apart the two Buttons, the three FooterItemView arguments or the two plain
   * Views. _localFieldCount goes to ViewDataBinding, which sizes its table of observed values from
   * it.
   */
  protected MissionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton,
      Button finishButton,
      LinearLayout footerLayout,
      FooterItemView foundFooterView,
      EmptyStateBinding layoutToolbar,
      FooterItemView notFoundFooterView,
      FooterItemView pendingFooterView,
      RecyclerView productsRecyclerView,
      View viewFooterDivider,
      View viewToolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.finishButton = finishButton;
    this.footerLayout = footerLayout;
    this.foundFooterView = foundFooterView;
    this.layoutToolbar = layoutToolbar;
    this.notFoundFooterView = notFoundFooterView;
    this.pendingFooterView = pendingFooterView;
    this.productsRecyclerView = productsRecyclerView;
    this.viewFooterDivider = viewFooterDivider;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  /**
   * Abstract here, so what setting a model does, including null, is decided by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable MissionDetailsViewModel viewModel);

  @Nullable
  public MissionDetailsViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static MissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id is fixed to R.layout.activity_mission_details.
    return ViewDataBinding.<MissionDetailsBinding>inflateInternal(inflater, R.layout.activity_mission_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the root view gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static MissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MissionDetailsBinding>inflateInternal(inflater, R.layout.activity_mission_details, null, false, component);
  }

  /**
   * The two-argument form casts the result of ViewDataBinding.bind, which relies on the view
   * coming from R.layout.activity_mission_details.
   */
  public static MissionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MissionDetailsBinding)bind(component, view, R.layout.activity_mission_details);
  }
}
