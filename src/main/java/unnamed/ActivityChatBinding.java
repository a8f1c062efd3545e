/*
 * Holds the chat screen's views as public final fields and the current StorekeeperChatViewModel in
 * a protected bindable field, and supplies the static inflate and bind factories for the chat
 * layout. The factories without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads. Those hand the layout id to ViewDataBinding, and the subclass then
 * fills the fields. Callers attach the view model through setViewModel, which the subclass
 * implements so that storing it also schedules a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/activity_chat.xml (the storekeeper/customer chat), as the data binding processor writes it. The
 * concrete class is unnamed.ActivityChatBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Its text is bound two ways in the subclass. Of the other view fields, only imageViewSend gets
   * a listener there; the rest are only looked up by id.
   */
  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageViewBig;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewManualCall;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView imageViewStore;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final LinearLayout shopperHeader;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewStoreName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel is called. The subclass's listeners read it when an event happens and
   * do nothing while it is null.
   */
  @Bindable
  protected StorekeeperChatViewModel mViewModel;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextMessage,
      ImageView imageViewBig,
      ImageView imageViewCamera,
      ImageView imageViewManualCall,
      ImageView imageViewSend,
      ImageView imageViewStore,
      RecyclerView recyclerViewChat,
      LinearLayout shopperHeader,
      TextView textViewOrderId,
      TextView textViewStoreName,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMessage = editTextMessage;
    this.imageViewBig = imageViewBig;
    this.imageViewCamera = imageViewCamera;
    this.imageViewManualCall = imageViewManualCall;
    this.imageViewSend = imageViewSend;
    this.imageViewStore = imageViewStore;
    this.recyclerViewChat = recyclerViewChat;
    this.shopperHeader = shopperHeader;
    this.textViewOrderId = textViewOrderId;
    this.textViewStoreName = textViewStoreName;
    this.toolbar = toolbar;
  }

  /**
   * Implementations raise the view-model dirty bit and request a rebind; without that, the message
   * field would keep showing the previous view model's text.
   */
  public abstract void setViewModel(@Nullable StorekeeperChatViewModel viewModel);

  @Nullable
  public StorekeeperChatViewModel getViewModel() {
    // Returns the stored field as is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only provides layout params for the root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is inflated without layout params from a container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat, since bind resolves the binding
    // by that layout id.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
