/*
 * Holds the views of the NPS survey layout (a close ImageView, a ScrollView, a
 * PainPointSelectorView, two TagsViews, question TextViews, an EditText and a Button) and two
 * bindable variables: an NPSViewModel and the NPSActivity itself. inflate builds
 * R.layout.activity_nps, and bind wraps an existing root of that layout. The component-free
 * overloads forward with DataBindingUtil.getDefaultComponent(). The two variables are independent:
 * each has its own abstract setter, implemented in the concrete class, and its own getter over the
 * matching field.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.activities.NPSActivity;
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import com.valvavan.rennenia.ui.views.PainPointSelectorView;
import com.valvavan.rennenia.ui.views.TagsView;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_nps.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityNpsBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityNpsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView tvQuestion;

  /**
   * A custom PainPointSelectorView, exposed with its own type so callers can use its API without
   * casting.
   */
  @NonNull
  public final PainPointSelectorView scoreSelector;

  @NonNull
  public final TextView textViewFirstQuestion;

  /**
   * The two TagsView fields sit under separate title TextViews, one for the first question and one
   * for the second.
   */
  @NonNull
  public final TagsView tagsFirstQuestion;

  @NonNull
  public final TextView textViewSecondQuestionTitle;

  @NonNull
  public final TagsView tagContainerSecondQuestion;

  @NonNull
  public final TextView textViewMoreSecondQuestionTitle;

  @NonNull
  public final EditText editTextMoreSecondQuestion;

  @NonNull
  public final Button btnGreen;

  @Bindable
  protected NPSViewModel mViewModel;

  /**
   * Second variable, kept apart from the view model; it stays null until setActivity runs, and
   * either one can be set without the other.
   */
  @Bindable
  protected NPSActivity mActivity;

  /**
   * Eleven views are assigned here, one per final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      ScrollView content,
      TextView tvQuestion,
      PainPointSelectorView scoreSelector,
      TextView textViewFirstQuestion,
      TagsView tagsFirstQuestion,
      TextView textViewSecondQuestionTitle,
      TagsView tagContainerSecondQuestion,
      TextView textViewMoreSecondQuestionTitle,
      EditText editTextMoreSecondQuestion,
      Button btnGreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.content = content;
    this.tvQuestion = tvQuestion;
    this.scoreSelector = scoreSelector;
    this.textViewFirstQuestion = textViewFirstQuestion;
    this.tagsFirstQuestion = tagsFirstQuestion;
    this.textViewSecondQuestionTitle = textViewSecondQuestionTitle;
    this.tagContainerSecondQuestion = tagContainerSecondQuestion;
    this.textViewMoreSecondQuestionTitle = textViewMoreSecondQuestionTitle;
    this.editTextMoreSecondQuestion = editTextMoreSecondQuestion;
    this.btnGreen = btnGreen;
  }

  public abstract void setViewModel(@Nullable NPSViewModel viewModel);

  @Nullable
  public NPSViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the concrete class supplies the body, and getActivity returns whatever mActivity
   * holds.
   */
  public abstract void setActivity(@Nullable NPSActivity activity);

  @Nullable
  public NPSActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.activity_nps; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityNpsBinding>inflateInternal(inflater, R.layout.activity_nps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, the form used when the tree becomes a screen's content view.
    return ViewDataBinding.<ActivityNpsBinding>inflateInternal(inflater, R.layout.activity_nps, null, false, component);
  }

  public static ActivityNpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_nps, since the lookup is keyed by that
    // layout id.
    return (ActivityNpsBinding)bind(component, view, R.layout.activity_nps);
  }
}
