/*
 * Connects the six views of the rating sheet to typed fields: a close ImageView, the title and two
 * success TextViews, the LinearLayout that holds the questions and the send Button. inflate builds
 * the sheet from its layout and passes the root to bind. bind finds each child by id in
 * declaration order and throws on the first one that is missing; getRoot returns the root
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding of layout/supportchat_csat.xml (the chat's rating sheet: title, questions, send button and the thanks shown after sending), as the view binding generator writes it.
 */
public final class SupportchatCsatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView supportchatCsatCloseModal;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView supportchatCsatSuccessStatus;

  @NonNull
  public final TextView supportchatCsatSuccessDescription;

  /**
   * Only the container is bound; the views inside it are not fields of this binding.
   */
  @NonNull
  public final LinearLayout supportchatCsatQuestionsContainer;

  @NonNull
  public final Button supportchatCsatSendButton;

  private SupportchatCsatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView supportchatCsatCloseModal,
      @NonNull TextView titleView,
      @NonNull TextView supportchatCsatSuccessStatus,
      @NonNull TextView supportchatCsatSuccessDescription,
      @NonNull LinearLayout supportchatCsatQuestionsContainer,
      @NonNull Button supportchatCsatSendButton) {
    this.rootView = rootView;
    this.supportchatCsatCloseModal = supportchatCsatCloseModal;
    this.titleView = titleView;
    this.supportchatCsatSuccessStatus = supportchatCsatSuccessStatus;
    this.supportchatCsatSuccessDescription = supportchatCsatSuccessDescription;
    this.supportchatCsatQuestionsContainer = supportchatCsatQuestionsContainer;
    this.supportchatCsatSendButton = supportchatCsatSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportchatCsatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportchatCsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the sheet's own root, not the parent, is returned and bound. The
    // parent only supplies layout parameters when it is not null.
    View root = inflater.inflate(R.layout.supportchat_csat, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportchatCsatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in this order: close button, title, success status, success description,
    // questions container, send button. A missing view breaks out with id holding its resource, so
    // a layout that lacks only the send button fails naming that id.
    missingId: {
      id = R.id.supportchat_csat_close_modal;
      ImageView supportchatCsatCloseModal = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCsatCloseModal == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.supportchat_csat_success_status;
      TextView supportchatCsatSuccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCsatSuccessStatus == null) {
        break missingId;
      }

      id = R.id.supportchat_csat_success_description;
      TextView supportchatCsatSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCsatSuccessDescription == null) {
        break missingId;
      }

      id = R.id.supportchat_csat_questions_container;
      // findChildViewById is generic, so the LinearLayout type comes from this assignment; a view
      // of another class under this id throws ClassCastException here.
      LinearLayout supportchatCsatQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCsatQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.supportchat_csat_send_button;
      Button supportchatCsatSendButton = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCsatSendButton == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new SupportchatCsatBinding((LinearLayout) rootView, supportchatCsatCloseModal, titleView, supportchatCsatSuccessStatus, supportchatCsatSuccessDescription, supportchatCsatQuestionsContainer, supportchatCsatSendButton);
    }
    // getResourceName turns the int id into its package:type/name form, and the
    // NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
