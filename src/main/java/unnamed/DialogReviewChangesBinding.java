/*
 * Exposes the accept button, title and message of the review-changes dialog layout, along with a
 * bindable ReviewChangeViewModel slot and the static ways to get a binding. Every inflate overload
 * ends in inflateInternal with R.layout.dialog_review_changes, and both bind overloads end in the
 * base bind, so the framework builds the subclass registered for that layout. The subclass passes
 * the three views to the protected constructor and implements setViewModel; getViewModel here only
 * reads back what was last stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_review_changes.xml, as the data binding processor writes it. The concrete class is
 * unnamed.DialogReviewChangesBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogReviewChangesBinding extends ViewDataBinding {
  /**
   * Final, set once by the constructor from the mapped view tree.
   */
  @NonNull
  public final Button buttonAcceptReview;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so the subclass's setViewModel can write it; null until a model is set.
   */
  @Bindable
  protected ReviewChangeViewModel mViewModel;

  protected DialogReviewChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAcceptReview,
      TextView textViewMessage,
      TextView textViewTitle) {
    // The base class is set up first; the views are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptReview = buttonAcceptReview;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass stores the model and marks the binding dirty, so the setter is the path that
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReviewChangeViewModel viewModel);

  @Nullable
  public ReviewChangeViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after null was passed to it.
    return mViewModel;
  }

  @NonNull
  public static DialogReviewChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null; the base class accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root's layout params are resolved against it; with attachToRoot true, the
    // root is also added to it.
    return ViewDataBinding.<DialogReviewChangesBinding>inflateInternal(inflater, R.layout.dialog_review_changes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewChangesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewChangesBinding>inflateInternal(inflater, R.layout.dialog_review_changes, null, false, component);
  }

  public static DialogReviewChangesBinding bind(@NonNull View view) {
    // The view must come from dialog_review_changes, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviewChangesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReviewChangesBinding)bind(component, view, R.layout.dialog_review_changes);
  }
}
