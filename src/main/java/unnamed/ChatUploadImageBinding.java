/*
 * Gives typed access to the image-request widget of the support chat: its container, photo image,
 * upload text and an included collapsing button, under a LinearLayout root. bind finds each child
 * by id and throws a NullPointerException naming the first one missing. The button's view is
 * wrapped by CollapsingButtonBinding.bind, so its field exposes that nested binding rather than a
 * bare view.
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

import com.valvavan.shopper.R;

/**
 * View binding of layout/chat_upload_image.xml (the support chat widget that asks for an image), as the view binding generator writes it.
 */
public final class ChatUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included button layout. bind builds it from the view found
   * under the button's id.
   */
  @NonNull
  public final CollapsingButtonBinding supportchatButtonUploadImage;

  @NonNull
  public final LinearLayout supportchatContainerImageWidget;

  @NonNull
  public final ImageView supportchatUploadPhotoImage;

  @NonNull
  public final TextView supportchatUploadText;

  private ChatUploadImageBinding(@NonNull LinearLayout rootView, @NonNull CollapsingButtonBinding supportchatButtonUploadImage,
      @NonNull LinearLayout supportchatContainerImageWidget, @NonNull ImageView supportchatUploadPhotoImage,
      @NonNull TextView supportchatUploadText) {
    this.rootView = rootView;
    this.supportchatButtonUploadImage = supportchatButtonUploadImage;
    this.supportchatContainerImageWidget = supportchatContainerImageWidget;
    this.supportchatUploadPhotoImage = supportchatUploadPhotoImage;
    this.supportchatUploadText = supportchatUploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding is done below, so bind receives the
    // widget's own root.
    View root = inflater.inflate(R.layout.chat_upload_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUploadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup. Leaving this block by break therefore carries the id
    // of the missing view to the message below.
    missingId: {
      id = R.id.supportchat_button_upload_image;
      View supportchatButtonUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (supportchatButtonUploadImage == null) {
        break missingId;
      }
      // The included button is wrapped as soon as its view is found, before the container, image
      // and text are looked up. It is only built once that id was present.
      CollapsingButtonBinding binding_supportchatButtonUploadImage = CollapsingButtonBinding.bind(supportchatButtonUploadImage);

      id = R.id.supportchat_container_image_widget;
      LinearLayout supportchatContainerImageWidget = ViewBindings.findChildViewById(rootView, id);
      if (supportchatContainerImageWidget == null) {
        break missingId;
      }

      id = R.id.supportchat_upload_photo_image;
      ImageView supportchatUploadPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (supportchatUploadPhotoImage == null) {
        break missingId;
      }

      id = R.id.supportchat_upload_text;
      TextView supportchatUploadText = ViewBindings.findChildViewById(rootView, id);
      if (supportchatUploadText == null) {
        break missingId;
      }

      // Reached only when all four ids were found. The root cast requires the widget's root to be
      // a LinearLayout.
      return new ChatUploadImageBinding((LinearLayout) rootView, binding_supportchatButtonUploadImage,
          supportchatContainerImageWidget, supportchatUploadPhotoImage, supportchatUploadText);
    }
    // The id's resource name goes into the message so a missing view in the layout is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
