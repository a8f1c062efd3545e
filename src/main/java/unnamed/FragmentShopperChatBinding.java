/*
 * Abstract data-binding holder for the fragment_shopper_chat layout, exposing its image view,
 * RecyclerView and container as final fields. inflate takes the default component from
 * DataBindingUtil and passes it to inflateWithComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

public abstract class FragmentShopperChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout container;

  protected FragmentShopperChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView recyclerView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @NonNull
  public static FragmentShopperChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopperChatBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and without attaching, so the returned root is not in any view
    // hierarchy until the caller adds it.
    return (FragmentShopperChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopper_chat, null, false, component);
  }
}
