/*
 * Abstract data binding for an attachment item, exposing the evidence image and the trash image as
 * final fields set by the concrete subclass. inflate creates the view tree from
 * R.layout.item_attachment and bind wraps a view that already has it. The binding mapper picks the
 * concrete class, and the overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_attachment.xml, as the data binding processor writes it. The concrete class is
 * unnamed.ItemAttachmentBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEvidence;

  @NonNull
  public final ImageView imageViewTrash;

  /**
   * Called only by the concrete subclass, which gives 0 for _localFieldCount because it observes
   * nothing.
   */
  protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEvidence,
      ImageView imageViewTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEvidence = imageViewEvidence;
    this.imageViewTrash = imageViewTrash;
  }

  /**
   * root may be null; with attachToRoot true the new view is added to root, and with false root
   * only supplies the layout parameters.
   */
  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
  }

  /**
   * Expects a view inflated from item_attachment; the result is cast to this type from what the
   * mapper returns for that layout id.
   */
  public static ItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttachmentBinding)bind(component, view, R.layout.item_attachment);
  }
}
