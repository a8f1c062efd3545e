/*
 * Holds the two text views of one help centre option row under its LinearLayout root. inflate
 * creates the row from helpcenter_option_item and hands the root to bind. bind finds title and
 * then the description by id, returning a binding only when both exist and otherwise throwing with
 * the missing id's resource name.
 */
package com.rennenia.supporthelpcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding of layout/helpcenter_option_item.xml, one option of the help centre's home, as the view binding generator writes it.
 */
public final class HelpcenterOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView helpcenterOptionItemDescription;

  private HelpcenterOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull TextView helpcenterOptionItemDescription) {
    this.rootView = rootView;
    this.title = title;
    this.helpcenterOptionItemDescription = helpcenterOptionItemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpcenterOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpcenterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the returned view is the row's own root. The
    // parent, if any, still supplies its layout params, and the row is added afterwards when
    // asked.
    View root = inflater.inflate(R.layout.helpcenter_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpcenterOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view: a row
    // lacking its description reports helpcenter_option_item_description, not title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.helpcenter_option_item_description;
      TextView helpcenterOptionItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (helpcenterOptionItemDescription == null) {
        break missingId;
      }

      // The cast requires bind to be given the row's LinearLayout root.
      return new HelpcenterOptionItemBinding((LinearLayout) rootView, title, helpcenterOptionItemDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
