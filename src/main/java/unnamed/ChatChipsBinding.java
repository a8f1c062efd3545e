/*
 * Binds the chips layout. inflate reads layout/chat_chips and passes its root to bind, which finds
 * the selected chip row, the chip group and the chip's icon, title and value views by id. The root
 * itself also serves as chatChipsContainer, so that field and getRoot return the same view. A
 * missing child ends binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/chat_chips.xml, as the view binding generator writes it.
 */
public final class ChatChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout chatChipsContainer;

  @NonNull
  public final LinearLayout chatSelectedChip;

  @NonNull
  public final ChipGroup chatSingleChipsContainer;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewChipTitle;

  @NonNull
  public final TextView textViewChipValue;

  private ChatChipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatChipsContainer, @NonNull LinearLayout chatSelectedChip, @NonNull ChipGroup chatSingleChipsContainer, @NonNull ImageView imageViewIcon, @NonNull TextView textViewChipTitle, @NonNull TextView textViewChipValue) {
    this.rootView = rootView;
    this.chatChipsContainer = chatChipsContainer;
    this.chatSelectedChip = chatSelectedChip;
    this.chatSingleChipsContainer = chatSingleChipsContainer;
    this.imageViewIcon = imageViewIcon;
    this.textViewChipTitle = textViewChipTitle;
    this.textViewChipValue = textViewChipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break out of this block leaves it on the missing view's
    // id.
    missingId: {
      id = R.id.chat_selected_chip;
      LinearLayout chatSelectedChip = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectedChip == null) {
        break missingId;
      }

      id = R.id.chat_single_chips_container;
      // The result is assigned to a ChipGroup, so a view of another class at this id fails with
      // ClassCastException instead of the missing-view error.
      ChipGroup chatSingleChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatSingleChipsContainer == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_chip_title;
      TextView textViewChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChipTitle == null) {
        break missingId;
      }

      id = R.id.textView_chip_value;
      TextView textViewChipValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChipValue == null) {
        break missingId;
      }

      // Both root arguments are the same cast view; a root that is not a LinearLayout throws
      // ClassCastException here, after all lookups succeed.
      return new ChatChipsBinding((LinearLayout) rootView, (LinearLayout) rootView, chatSelectedChip, chatSingleChipsContainer, imageViewIcon, textViewChipTitle, textViewChipValue);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
