/*
 * Abstract data binding for the add-attachment list item, holding its one TextView as a final
 * field that the concrete subclass supplies. Instances come from inflate, which builds
 * R.layout.item_add_attachment, or from bind on an existing view. Both pass through
 * ViewDataBinding to the binding mapper, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_add_attachment.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemAddAttachmentBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemAddAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAddAttachment;

  /**
   * The concrete subclass calls this with _localFieldCount 0, since it watches no observables.
   */
  protected ItemAddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewAddAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAddAttachment = textViewAddAttachment;
  }

  @NonNull
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddAttachmentBinding>inflateInternal(inflater, R.layout.item_add_attachment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself,
   * and the root's layout_ attributes are not turned into layout parameters.
   */
  @NonNull
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddAttachmentBinding>inflateInternal(inflater, R.layout.item_add_attachment, null, false, component);
  }

  public static ItemAddAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddAttachmentBinding)bind(component, view, R.layout.item_add_attachment);
  }
}
