/*
 * Holds direct references to the thirteen views of the support chat screen's layout, under one
 * LinearLayout root. inflate turns the layout into views and passes the root to bind. bind looks
 * each required id up in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The public fields are final and
 * set once, so a binding stays tied to the view tree it was made from.
 */
package com.rennenia.supportchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of the support chat's layout/supportchat_activity_chat.xml (the chat module's activity_chat), as the view binding generator writes it.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null because bind only reaches the constructor after all thirteen
   * lookups succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout supportchatHeaderOrder;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button supportchatButtonMoreHelp;

  @NonNull
  public final ProgressBar supportchatButtonMoreHelpLoading;

  @NonNull
  public final LinearLayout supportchatLayoutBottomActions;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView supportchatImageViewCamera;

  @NonNull
  public final ImageView sendButton;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout supportchatHeaderOrder,
      @NonNull ImageView storeLogo,
      @NonNull TextView storeName,
      @NonNull TextView statusText,
      @NonNull TextView orderIdText,
      @NonNull RecyclerView recyclerView,
      @NonNull Button supportchatButtonMoreHelp,
      @NonNull ProgressBar supportchatButtonMoreHelpLoading,
      @NonNull LinearLayout supportchatLayoutBottomActions,
      @NonNull EditText inputField,
      @NonNull ImageView supportchatImageViewCamera,
      @NonNull ImageView sendButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.supportchatHeaderOrder = supportchatHeaderOrder;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.statusText = statusText;
    this.orderIdText = orderIdText;
    this.recyclerView = recyclerView;
    this.supportchatButtonMoreHelp = supportchatButtonMoreHelp;
    this.supportchatButtonMoreHelpLoading = supportchatButtonMoreHelpLoading;
    this.supportchatLayoutBottomActions = supportchatLayoutBottomActions;
    this.inputField = inputField;
    this.supportchatImageViewCamera = supportchatImageViewCamera;
    this.sendButton = sendButton;
  }

  /**
   * This is the root passed to bind; after inflate with attachToParent true it is the child just
   * added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // step below so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.supportchat_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id on the
    // view that was missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.supportchat_header_order;
      LinearLayout supportchatHeaderOrder = ViewBindings.findChildViewById(rootView, id);
      if (supportchatHeaderOrder == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.supportchat_button_more_help;
      Button supportchatButtonMoreHelp = ViewBindings.findChildViewById(rootView, id);
      if (supportchatButtonMoreHelp == null) {
        break missingId;
      }

      id = R.id.supportchat_button_more_help_loading;
      ProgressBar supportchatButtonMoreHelpLoading = ViewBindings.findChildViewById(rootView, id);
      if (supportchatButtonMoreHelpLoading == null) {
        break missingId;
      }

      id = R.id.supportchat_layout_bottom_actions;
      LinearLayout supportchatLayoutBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (supportchatLayoutBottomActions == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.supportchat_imageView_camera;
      ImageView supportchatImageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (supportchatImageViewCamera == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be the layout's LinearLayout root; any other
      // root type throws ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, toolbar, supportchatHeaderOrder, storeLogo, storeName, statusText, orderIdText, recyclerView, supportchatButtonMoreHelp, supportchatButtonMoreHelpLoading, supportchatLayoutBottomActions, inputField, supportchatImageViewCamera, sendButton);
    }
    // getResourceName gives the full resource name, e.g. one ending in id/send_button when the
    // send button is absent, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
