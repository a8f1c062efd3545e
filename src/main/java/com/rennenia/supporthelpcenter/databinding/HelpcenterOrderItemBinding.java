/*
 * Holds the avatar, title, chat number and unread count views of one help centre inbox row, under
 * its LinearLayout root. inflate builds the row from helpcenter_order_item and passes its root to
 * bind. bind checks the four ids in a fixed order and builds the binding only if all are found, so
 * every field is non-null from then on. A missing view ends the checks at once and throws a
 * NullPointerException carrying that view's resource name.
 */
package com.rennenia.supporthelpcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/helpcenter_order_item.xml, a chat of the help centre's inbox, as the view binding generator writes it.
 */
public final class HelpcenterOrderItemBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; holding the binding keeps the row's views
   * reachable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvChatNumber;

  @NonNull
  public final TextView helpcenterOrderUnReads;

  private HelpcenterOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar,
      @NonNull TextView tvTitle,
      @NonNull TextView tvChatNumber,
      @NonNull TextView helpcenterOrderUnReads) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvTitle = tvTitle;
    this.tvChatNumber = tvChatNumber;
    this.helpcenterOrderUnReads = helpcenterOrderUnReads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpcenterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpcenterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is not attached here, so bind sees the row's own root. The parent only shapes its
    // layout params, and the row is added below when attachToParent is true.
    View root = inflater.inflate(R.layout.helpcenter_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpcenterOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run avatar, tv_title, tv_chat_number, then helpcenter_order_un_reads, and the first
    // absent one sets the reported id. For example, a row without tv_title reports that id even if
    // later ones are missing too.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_number;
      TextView tvChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNumber == null) {
        break missingId;
      }

      id = R.id.helpcenter_order_un_reads;
      TextView helpcenterOrderUnReads = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterOrderUnReads == null) {
        break missingId;
      }

      return new HelpcenterOrderItemBinding((LinearLayout) rootView, avatar, tvTitle, tvChatNumber, helpcenterOrderUnReads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
