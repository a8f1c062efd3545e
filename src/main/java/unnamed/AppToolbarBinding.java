/*
 * Connects the inflated toolbar layout to typed view fields. inflate() builds the view tree from
 * R.layout.app_toolbar, and bind() looks up five child views by id and keeps them together with
 * the root. The constructor is private and only bind() calls it; bind() either finds every
 * required view or throws, so no field of a returned binding is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.shopper.R;

/**
 * View binding of layout/app_toolbar.xml (the home's toolbar: menu, active switch and its state, refresh and chat),
 * as the view binding generator writes it. activity_main includes it as main_toolbar.
 */
public final class AppToolbarBinding implements ViewBinding {
  /**
   * The layout's root view, which bind() casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IconNotification, so bind() fails with a ClassCastException if the view with this id
   * has a different class.
   */
  @NonNull
  public final IconNotification imageViewChat;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final SwitchCompat switchActive;

  @NonNull
  public final TextView textViewStatus;

  private AppToolbarBinding(@NonNull LinearLayout rootView, @NonNull IconNotification imageViewChat,
      @NonNull ImageView imageViewMenu, @NonNull ImageView imageViewRefresh,
      @NonNull SwitchCompat switchActive, @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.imageViewChat = imageViewChat;
    this.imageViewMenu = imageViewMenu;
    this.imageViewRefresh = imageViewRefresh;
    this.switchActive = switchActive;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent. The view is then added by hand, and bind()
    // receives that root.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id of the missing view.
    missingId: {
      id = R.id.imageView_chat;
      IconNotification imageViewChat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChat == null) {
        break missingId;
      }

      id = R.id.imageView_menu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageView_refresh;
      ImageView imageViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRefresh == null) {
        break missingId;
      }

      id = R.id.switch_active;
      SwitchCompat switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      return new AppToolbarBinding((LinearLayout) rootView, imageViewChat, imageViewMenu,
          imageViewRefresh, switchActive, textViewStatus);
    }
    // Turns the numeric id into its resource name for the message, for example a name ending in
    // id/switch_active when the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
