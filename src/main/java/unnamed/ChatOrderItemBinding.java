/*
 * Holds typed references to the views of one chat-list order row, plus the view model they
 * display. A caller gets an instance from inflate, which builds the row from the layout, or from
 * bind, which wraps a view already built from that layout. Either way, the concrete subclass fills
 * the view fields through the protected constructor. The view model goes in through setViewModel,
 * which subclasses implement. getViewModel only reads the protected mViewModel field, which the
 * subclass is left to assign.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/view_chat_order_item.xml (one order of the chat list: its data and its customer and support
 * chats with their unread counts), as the data binding processor writes it. The concrete class is
 * unnamed.ItemChatOrderBinding.
 */
public abstract class ChatOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewArrowSupport;

  @NonNull
  public final RelativeLayout layoutClientItem;

  @NonNull
  public final RelativeLayout layoutSupportItem;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView textViewClientLabel;

  @NonNull
  public final TextView clientMessageCountTextView;

  @NonNull
  public final TextView supportMessageCountTextView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView referencePointTextView;

  @NonNull
  public final TextView referencePointAddressTextView;

  @NonNull
  public final TextView textViewSupportLabel;

  @NonNull
  public final TextView expediterNameTextView;

  @NonNull
  public final View viewSeparatorChats;

  @NonNull
  public final View viewSeparatorOrder;

  /**
   * Bindable marks this field for change notification in the data binding library. It is null
   * until a subclass assigns it, so getViewModel can return null.
   */
  @Bindable
  protected ItemChatOrderViewModel mViewModel;

  /**
   * The third argument tells ViewDataBinding how many observable fields the binding tracks. Each
   * view argument is stored as given, in the same order as the field declarations.
   */
  protected ChatOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow,
      ImageView imageViewArrowSupport,
      RelativeLayout layoutClientItem,
      RelativeLayout layoutSupportItem,
      TextView addressTextView,
      TextView textViewClientLabel,
      TextView clientMessageCountTextView,
      TextView supportMessageCountTextView,
      TextView orderIdTextView,
      TextView customerNameTextView,
      TextView referencePointTextView,
      TextView referencePointAddressTextView,
      TextView textViewSupportLabel,
      TextView expediterNameTextView,
      View viewSeparatorChats,
      View viewSeparatorOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imageViewArrowSupport = imageViewArrowSupport;
    this.layoutClientItem = layoutClientItem;
    this.layoutSupportItem = layoutSupportItem;
    this.addressTextView = addressTextView;
    this.textViewClientLabel = textViewClientLabel;
    this.clientMessageCountTextView = clientMessageCountTextView;
    this.supportMessageCountTextView = supportMessageCountTextView;
    this.orderIdTextView = orderIdTextView;
    this.customerNameTextView = customerNameTextView;
    this.referencePointTextView = referencePointTextView;
    this.referencePointAddressTextView = referencePointAddressTextView;
    this.textViewSupportLabel = textViewSupportLabel;
    this.expediterNameTextView = expediterNameTextView;
    this.viewSeparatorChats = viewSeparatorChats;
    this.viewSeparatorOrder = viewSeparatorOrder;
  }

  /**
   * Left abstract so the subclass decides how the view model is kept and when the views refresh. A
   * null view model is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable ItemChatOrderViewModel viewModel);

  @Nullable
  public ItemChatOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and creates its binding through the default
    // DataBindingComponent. As with LayoutInflater, attachToRoot true adds the new row to root.
    return ViewDataBinding.<ChatOrderItemBinding>inflateInternal(inflater, R.layout.view_chat_order_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared bind resolves the binding for this view using this layout id and the default
   * component. The cast assumes the result is a ChatOrderItemBinding.
   */
  public static ChatOrderItemBinding bind(@NonNull View view) {
    return (ChatOrderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_chat_order_item);
  }
}
