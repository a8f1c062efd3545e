/*
 * Holds the views of one rating question, found by id under a LinearLayout root. inflate builds
 * the view tree from R.layout.csat_question and hands it to bind. bind looks up each required
 * child in turn and either returns a binding holding them all or throws, naming the first id it
 * could not find. The fields are fixed at construction, so a binding always refers to the views of
 * the one tree it was made from.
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
import unnamed.RatingView;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/csat_question.xml (one question of the chat's rating sheet: icon, title, description, stars and the chips of the chosen rate), as the view binding generator writes it.
 */
public final class CsatQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView supportchatCsatScoreTitle;

  @NonNull
  public final LinearLayout supportchatCsatRatingChips;

  private CsatQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView,
      @NonNull TextView titleText,
      @NonNull TextView descriptionText,
      @NonNull RatingView ratingView,
      @NonNull TextView supportchatCsatScoreTitle,
      @NonNull LinearLayout supportchatCsatRatingChips) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.ratingView = ratingView;
    this.supportchatCsatScoreTitle = supportchatCsatScoreTitle;
    this.supportchatCsatRatingChips = supportchatCsatRatingChips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it;
    // attaching is done by hand below, after inflation.
    View root = inflater.inflate(R.layout.csat_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsatQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break the id names the first missing view.
    // With title_text absent, the block stops there and the message ends in id/title_text, without
    // the later views being checked.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.rating_view;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.supportchat_csat_score_title;
      TextView supportchatCsatScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCsatScoreTitle == null) {
        break missingId;
      }

      id = R.id.supportchat_csat_rating_chips;
      LinearLayout supportchatCsatRatingChips = ViewBindings.findChildViewById(rootView, id);
      if (supportchatCsatRatingChips == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CsatQuestionBinding((LinearLayout) rootView, iconView, titleText, descriptionText, ratingView, supportchatCsatScoreTitle, supportchatCsatRatingChips);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
