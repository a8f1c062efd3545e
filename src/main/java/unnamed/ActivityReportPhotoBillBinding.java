/*
 * Exposes the photo-bill report screen's views as final fields, the included toolbar as its own
 * nested binding, and a ReportPhotoBillViewModel variable. Static inflate and bind methods create
 * the binding from the activity_report_photo_bill layout id. The concrete subclass fills the
 * fields in its constructor and turns setViewModel into listener wiring on the inputs and buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.order.ReportPhotoBillViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_report_photo_bill.xml, as the data binding processor writes it. The concrete class is unnamed.ActivityReportPhotoBillBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityReportPhotoBillBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout_toolbar. The subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText inputTextConfirm;

  @NonNull
  public final Button buttonSubmit;

  @Bindable
  protected ReportPhotoBillViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, because the nested toolbar binding is its one
   * observed field.
   */
  protected ActivityReportPhotoBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding layoutToolbar,
      ImageView imageViewPhoto,
      Button buttonTakePhoto,
      EditText inputText,
      EditText inputTextConfirm,
      Button buttonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.imageViewPhoto = imageViewPhoto;
    this.buttonTakePhoto = buttonTakePhoto;
    this.inputText = inputText;
    this.inputTextConfirm = inputTextConfirm;
    this.buttonSubmit = buttonSubmit;
  }

  /**
   * The subclass stores the model and schedules a rebind that replaces the listeners, the text
   * watchers and the photo observer.
   */
  public abstract void setViewModel(@Nullable ReportPhotoBillViewModel viewModel);

  @Nullable
  public ReportPhotoBillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityReportPhotoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPhotoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportPhotoBillBinding>inflateInternal(inflater, R.layout.activity_report_photo_bill, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static ActivityReportPhotoBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportPhotoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportPhotoBillBinding>inflateInternal(inflater, R.layout.activity_report_photo_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_report_photo_bill, using the default component.
   */
  public static ActivityReportPhotoBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportPhotoBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportPhotoBillBinding)bind(component, view, R.layout.activity_report_photo_bill);
  }
}
