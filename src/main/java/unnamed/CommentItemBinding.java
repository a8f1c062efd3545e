package unnamed;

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
 * View binding of layout/comment_item.xml (one comment of a help centre ticket: author, text and time), as the view binding generator writes it, with the
 * layout's one variable, commentWithUser, set by hand.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewDate;

  private CommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewName,
      @NonNull TextView textViewComment,
      @NonNull TextView textViewDate) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewComment = textViewComment;
    this.textViewDate = textViewDate;
  }

  @Nullable
  private CommentWithUser commentWithUser;

  @Nullable
  public CommentWithUser getCommentWithUser() {
    return commentWithUser;
  }

  /**
   * Shows the comment: its author, its text and when it was written.
   */
  public void setCommentWithUser(@Nullable CommentWithUser commentWithUser) {
    this.commentWithUser = commentWithUser;
    textViewName.setText(commentWithUser != null ? commentWithUser.getName() : null);
    textViewComment.setText(commentWithUser != null ? commentWithUser.getText() : null);
    textViewDate.setText(commentWithUser != null ? commentWithUser.getCreatedAt() : null);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_comment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      return new CommentItemBinding((LinearLayout) rootView, textViewName, textViewComment, textViewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
