/*
 * Holds typed references to the views of layout/voice_note.xml: a RelativeLayout root and eight
 * children (three text views, two image views, a LinearLayout, a Lottie animation and a
 * ProgressBar). Both inflate overloads end in bind, which looks up each child by id and either
 * returns a binding with every field set or throws, so a partly filled instance never exists. The
 * one-argument inflate passes no parent, so the root gets no layout params from a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/voice_note.xml (a voice note of the chat with its player), as the view binding generator writes it.
 */
public final class VoiceNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewFieldName;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final ImageView imageViewPlay;

  /**
   * progressBar holds a LottieAnimationView, while the layout's platform ProgressBar is
   * progressBarVoiceNote.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ProgressBar progressBarVoiceNote;

  @NonNull
  public final TextView textViewVoiceNoteTime;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView imageViewIcon;

  private VoiceNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewFieldName,
      @NonNull LinearLayout layoutAudio,
      @NonNull ImageView imageViewPlay,
      @NonNull LottieAnimationView progressBar,
      @NonNull ProgressBar progressBarVoiceNote,
      @NonNull TextView textViewVoiceNoteTime,
      @NonNull TextView textViewTitle,
      @NonNull ImageView imageViewIcon) {
    this.rootView = rootView;
    this.textViewFieldName = textViewFieldName;
    this.layoutAudio = layoutAudio;
    this.imageViewPlay = imageViewPlay;
    this.progressBar = progressBar;
    this.progressBarVoiceNote = progressBarVoiceNote;
    this.textViewVoiceNoteTime = textViewVoiceNoteTime;
    this.textViewTitle = textViewTitle;
    this.imageViewIcon = imageViewIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. This way the returned root is
    // the inflated view itself and not the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.voice_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labelled block to one shared error path. Because id
    // always holds the last id tried, the error names the first missing view in the order below,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.textView_field_name;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.imageView_play;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_voice_note;
      ProgressBar progressBarVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVoiceNote == null) {
        break missingId;
      }

      id = R.id.textView_voice_note_time;
      TextView textViewVoiceNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoiceNoteTime == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root fails here
      // with ClassCastException rather than the missing-view error.
      return new VoiceNoteBinding((RelativeLayout) rootView, textViewFieldName, layoutAudio, imageViewPlay, progressBar, progressBarVoiceNote, textViewVoiceNoteTime, textViewTitle, imageViewIcon);
    }
    // getResourceName gives the full name (package, type and entry) of the id that failed, so the
    // message points at the exact view, for example the entry imageView_play when the play button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
