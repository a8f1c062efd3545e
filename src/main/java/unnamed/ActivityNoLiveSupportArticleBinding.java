/*
 * Abstract binding of the article screen. It holds the three views and the view model field, and
 * leaves setViewModel to the concrete subclass. Its static factories hand inflating and binding to
 * ViewDataBinding, which creates the concrete binding for the layout id. getViewModel only reads
 * the field that subclass fills.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.base.ui.views.ValvavanWebView;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_no_live_support_article.xml, as the data binding processor writes it: the toolbar, the article's web view and the container of its form.
 */
public abstract class ActivityNoLiveSupportArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ValvavanWebView webView;

  @Bindable
  protected NoLiveSupportArticleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks. It is passed
   * straight to ViewDataBinding.
   */
  protected ActivityNoLiveSupportArticleBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout formContainer,
      Toolbar toolbar,
      ValvavanWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formContainer = formContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind, so getViewModel sees the
   * value set here.
   */
  public abstract void setViewModel(@Nullable NoLiveSupportArticleViewModel viewModel);

  @Nullable
  public NoLiveSupportArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoLiveSupportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id alone tells ViewDataBinding which concrete binding to create. attachToRoot is
    // passed on unchanged.
    return ViewDataBinding.<ActivityNoLiveSupportArticleBinding>inflateInternal(inflater, R.layout.activity_no_live_support_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoLiveSupportArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoLiveSupportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root.
    return ViewDataBinding.<ActivityNoLiveSupportArticleBinding>inflateInternal(inflater, R.layout.activity_no_live_support_article, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_no_live_support_article layout. The layout id
   * passed below picks the concrete class.
   */
  public static ActivityNoLiveSupportArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoLiveSupportArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id, which maps to a subclass of this
    // type.
    return (ActivityNoLiveSupportArticleBinding)bind(component, view, R.layout.activity_no_live_support_article);
  }
}
