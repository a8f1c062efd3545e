/*
 * Binds layout/view_in_progress_payless.xml to typed fields: the code shown as text and as an
 * image, its timer, two buttons and the code-not-working text. inflate inflates the layout
 * unattached, adds it to the parent if asked, and hands the root to bind. bind looks up all six
 * children and throws if any is missing. It then builds the binding around the root, which must be
 * a LinearLayout.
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

/**
 * Binding of layout/view_in_progress_payless.xml: the Payless code (text and image), its timer, the retry
 * and show-code buttons and the "code not working" link.
 */
public final class InProgressPaylessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewPaylessWidgetCode;

  @NonNull
  public final ImageView imageViewPaylessCode;

  @NonNull
  public final Button buttonPaylessWidgetRetry;

  @NonNull
  public final TextView textViewCodeTimer;

  /**
   * This field is typed as a Button. The view with this id must therefore be a Button or a
   * subclass of one, or bind fails with a ClassCastException when it assigns the lookup.
   */
  @NonNull
  public final Button textViewPaylessWidgetToggleCode;

  @NonNull
  public final TextView textViewCodeNotWorking;

  private InProgressPaylessBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewPaylessWidgetCode,
      @NonNull ImageView imageViewPaylessCode, @NonNull Button buttonPaylessWidgetRetry,
      @NonNull TextView textViewCodeTimer, @NonNull Button textViewPaylessWidgetToggleCode,
      @NonNull TextView textViewCodeNotWorking) {
    this.rootView = rootView;
    this.textViewPaylessWidgetCode = textViewPaylessWidgetCode;
    this.imageViewPaylessCode = imageViewPaylessCode;
    this.buttonPaylessWidgetRetry = buttonPaylessWidgetRetry;
    this.textViewCodeTimer = textViewCodeTimer;
    this.textViewPaylessWidgetToggleCode = textViewPaylessWidgetToggleCode;
    this.textViewCodeNotWorking = textViewCodeNotWorking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressPaylessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProgressPaylessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_in_progress_payless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProgressPaylessBinding bind(@NonNull View rootView) {
    // Each lookup's result type comes from the variable it is assigned to. A view of another class
    // fails here with a ClassCastException, before the null check runs.
    TextView textViewPaylessWidgetCode = ViewBindings.findChildViewById(rootView, R.id.textView_payless_widget_code);
    ImageView imageViewPaylessCode = ViewBindings.findChildViewById(rootView, R.id.imageView_payless_code);
    Button buttonPaylessWidgetRetry = ViewBindings.findChildViewById(rootView, R.id.button_payless_widget_retry);
    TextView textViewCodeTimer = ViewBindings.findChildViewById(rootView, R.id.textView_code_timer);
    Button textViewPaylessWidgetToggleCode = ViewBindings.findChildViewById(rootView, R.id.textView_payless_widget_toggle_code);
    TextView textViewCodeNotWorking = ViewBindings.findChildViewById(rootView, R.id.textView_code_not_working);
    // Any missing view throws the same message, which does not say which of the six ids was
    // missing.
    if (textViewPaylessWidgetCode == null || imageViewPaylessCode == null || buttonPaylessWidgetRetry == null
        || textViewCodeTimer == null || textViewPaylessWidgetToggleCode == null || textViewCodeNotWorking == null) {
      throw new NullPointerException("Missing required view in layout/view_in_progress_payless.xml");
    }
    // The root is cast without a check, so the layout's root must be a LinearLayout.
    return new InProgressPaylessBinding((LinearLayout) rootView, textViewPaylessWidgetCode, imageViewPaylessCode,
        buttonPaylessWidgetRetry, textViewCodeTimer, textViewPaylessWidgetToggleCode, textViewCodeNotWorking);
  }
}
