/*
 * Abstract data binding with public fields for two images, a relative layout and three text views
 * of the chat default messages layout. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.dialog_chat_default_messages. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_chat_default_messages.xml, as the data binding processor writes it. The concrete class is
 * unnamed.TrafficAddressBinding, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class TrafficAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAddressNotFound;

  @NonNull
  public final ImageView imageViewTraffic;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textViewAddressNotFound;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTraffic;

  /**
   * The concrete binding calls this with the views it has already found; _localFieldCount is
   * handed on to ViewDataBinding unchanged.
   */
  protected TrafficAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewAddressNotFound,
      ImageView imageViewTraffic,
      RelativeLayout rootLayout,
      TextView textViewAddressNotFound,
      TextView textViewTitle,
      TextView textViewTraffic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAddressNotFound = imageViewAddressNotFound;
    this.imageViewTraffic = imageViewTraffic;
    this.rootLayout = rootLayout;
    this.textViewAddressNotFound = textViewAddressNotFound;
    this.textViewTitle = textViewTitle;
    this.textViewTraffic = textViewTraffic;
  }

  @NonNull
  public static TrafficAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated four-argument overload,
    // so both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. attachToRoot decides whether root becomes
    // the parent or only supplies layout params.
    return ViewDataBinding.<TrafficAddressLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_default_messages, root, attachToRoot, component);
  }

  @NonNull
  public static TrafficAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrafficAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<TrafficAddressLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_default_messages, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must come from this
   * layout.
   */
  public static TrafficAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrafficAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id, and the cast
    // requires the result to be of this class.
    return (TrafficAddressLayoutBinding)bind(component, view, R.layout.dialog_chat_default_messages);
  }
}
