/*
 * Typed binding for the dialog_nps layout that exposes its close image, rating view and title text
 * as fields. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_nps, and bind wraps a view that is already inflated. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.NpsRatingView;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_nps.xml, as the data binding processor writes it. The concrete class is
 * unnamed.NPSDialogBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class NPSDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final NpsRatingView ratingView;

  @NonNull
  public final TextView titleText;

  /**
   * localFieldCount tells the base class how many observable fields the subclass tracks. The three
   * views are assigned after super, so they can stay final.
   */
  protected NPSDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClose,
      NpsRatingView ratingView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.ratingView = ratingView;
    this.titleText = titleText;
  }

  @NonNull
  public static NPSDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the view takes its
    // layout parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NPSDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NPSDialogBinding>inflateInternal(inflater, R.layout.dialog_nps, root, attachToRoot, component);
  }

  @NonNull
  public static NPSDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NPSDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag inflate the dialog free-standing, with no parent layout
    // parameters applied.
    return ViewDataBinding.<NPSDialogBinding>inflateInternal(inflater, R.layout.dialog_nps, null, false, component);
  }

  public static NPSDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NPSDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_nps. The layout id is passed so the
    // matching implementation is chosen for it.
    return (NPSDialogBinding)bind(component, view, R.layout.dialog_nps);
  }
}
