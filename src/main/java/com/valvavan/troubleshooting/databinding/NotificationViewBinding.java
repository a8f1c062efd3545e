/*
 * Finds the five children of the notification card by id and keeps them in final fields. inflate
 * adds the layout's views to the given parent and then binds that parent, so the parent becomes
 * the binding's root. bind fails fast, naming the first id it cannot find.
 */
package com.valvavan.troubleshooting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

/**
 * View binding of layout/notification_view.xml, the notification card (merged into the troubleshooting NotificationView), as the view binding generator writes it.
 */
public final class NotificationViewBinding implements ViewBinding {
  /**
   * The view the children were looked up under; after inflate it is the parent passed in, not a
   * view of the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewButton;

  private NotificationViewBinding(@NonNull View rootView,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewButton) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewDescription = textViewDescription;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at run time, so this check fails with a named
    // exception before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this attaches the inflated views to it, which is why the parent is
    // what gets bound.
    inflater.inflate(R.layout.notification_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are checked in field order and id keeps the last one tried, so after a break it
    // names the missing view: for example textView_subtitle when the icon and title exist but the
    // subtitle does not.
    missingId: {
      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_button;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      return new NotificationViewBinding(rootView, imageViewIcon, textViewTitle, textViewSubtitle, textViewDescription, textViewButton);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
