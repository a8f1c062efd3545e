/*
 * Typed access to the missions screen's included toolbar binding, tab layout and view pager. The
 * layout declares no variable, so there is no setViewModel. Every inflate overload reaches
 * inflateInternal with R.layout.activity_missions, and bind wraps an inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_missions.xml, as the data binding processor writes it. The concrete class is unnamed.MissionsBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class MissionsBinding extends ViewDataBinding {
  /**
   * A binding of its own: MissionsBindingImpl registers it as a contained binding and forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views arrive in the order toolbar, tabs, pager; MissionsBindingImpl takes them from
   * slots 1, 2 and 3 of its bindings array.
   */
  protected MissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The forms without a component pass DataBindingUtil.getDefaultComponent(); the deprecated forms
   * are for callers that supply their own.
   */
  @NonNull
  public static MissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionsBinding>inflateInternal(inflater, R.layout.activity_missions, root, attachToRoot, component);
  }

  @NonNull
  public static MissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<MissionsBinding>inflateInternal(inflater, R.layout.activity_missions, null, false, component);
  }

  public static MissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MissionsBinding)bind(component, view, R.layout.activity_missions);
  }
}
