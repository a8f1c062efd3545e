/*
 * Holds typed references to the timer widget's root LinearLayout, its time image and its two text
 * views. Both inflate overloads inflate the layout without attaching it and then go through bind.
 * bind looks up each child by id and throws if one is absent, so a binding that is returned holds
 * all three views.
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

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/supportchat_widget_timer.xml, as the view binding generator writes it.
 */
public final class TimerWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView supportchatImageTime;

  @NonNull
  public final TextView supportchatTimerText;

  @NonNull
  public final TextView supportchatTimerSubtitle;

  private TimerWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView supportchatImageTime,
      @NonNull TextView supportchatTimerText,
      @NonNull TextView supportchatTimerSubtitle) {
    this.rootView = rootView;
    this.supportchatImageTime = supportchatImageTime;
    this.supportchatTimerText = supportchatTimerText;
    this.supportchatTimerSubtitle = supportchatTimerSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so bind receives the same root either
    // way. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.supportchat_widget_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup sets id before it searches, so on a break id names the first
    // child not found. The children are checked in order: image, timer text, subtitle.
    missingId: {
      id = R.id.supportchat_image_time;
      ImageView supportchatImageTime = ViewBindings.findChildViewById(rootView, id);
      if (supportchatImageTime == null) {
        break missingId;
      }

      id = R.id.supportchat_timer_text;
      TextView supportchatTimerText = ViewBindings.findChildViewById(rootView, id);
      if (supportchatTimerText == null) {
        break missingId;
      }

      id = R.id.supportchat_timer_subtitle;
      TextView supportchatTimerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (supportchatTimerSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TimerWidgetBinding((LinearLayout) rootView, supportchatImageTime,
          supportchatTimerText, supportchatTimerSubtitle);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
