/*
 * Finds the ten child views of layout/item_high_confidence_product.xml under a LinearLayout root:
 * a ConstraintLayout container, the product image, two name texts, and label and value text pairs
 * for the EAN, the PLU and the price. Callers either inflate the layout, which always goes through
 * bind, or call bind on a view they already hold. bind checks the ids in a fixed order and stops
 * at the first one that is missing. A binding therefore exists only when all ten views are
 * present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvavan.shopper.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/item_high_confidence_product.xml, as the view binding generator writes it.
 */
public final class ItemHighConfidenceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerHighConfidence;

  @NonNull
  public final ImageView imageViewHighConfidenceProduct;

  @NonNull
  public final TextView textViewHighConfidenceProductName;

  @NonNull
  public final TextView textViewHighConfidenceFullName;

  /**
   * Each value text has its own label text, and bind requires both halves of a pair. A layout that
   * lacks only a label still fails.
   */
  @NonNull
  public final TextView textViewHighConfidenceLabelEan;

  @NonNull
  public final TextView textViewHighConfidenceEan;

  @NonNull
  public final TextView textViewHighConfidenceLabelPlu;

  @NonNull
  public final TextView textViewHighConfidencePlu;

  @NonNull
  public final TextView textViewHighConfidenceLabelPrice;

  @NonNull
  public final TextView textViewHighConfidencePrice;

  /**
   * The parameter order here must match the argument order in bind. Eight of the parameters are
   * TextViews, so swapping two of them would still compile but would quietly cross the fields.
   */
  private ItemHighConfidenceProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerHighConfidence,
      @NonNull ImageView imageViewHighConfidenceProduct,
      @NonNull TextView textViewHighConfidenceProductName,
      @NonNull TextView textViewHighConfidenceFullName,
      @NonNull TextView textViewHighConfidenceLabelEan,
      @NonNull TextView textViewHighConfidenceEan,
      @NonNull TextView textViewHighConfidenceLabelPlu,
      @NonNull TextView textViewHighConfidencePlu,
      @NonNull TextView textViewHighConfidenceLabelPrice,
      @NonNull TextView textViewHighConfidencePrice) {
    this.rootView = rootView;
    this.containerHighConfidence = containerHighConfidence;
    this.imageViewHighConfidenceProduct = imageViewHighConfidenceProduct;
    this.textViewHighConfidenceProductName = textViewHighConfidenceProductName;
    this.textViewHighConfidenceFullName = textViewHighConfidenceFullName;
    this.textViewHighConfidenceLabelEan = textViewHighConfidenceLabelEan;
    this.textViewHighConfidenceEan = textViewHighConfidenceEan;
    this.textViewHighConfidenceLabelPlu = textViewHighConfidenceLabelPlu;
    this.textViewHighConfidencePlu = textViewHighConfidencePlu;
    this.textViewHighConfidenceLabelPrice = textViewHighConfidenceLabelPrice;
    this.textViewHighConfidencePrice = textViewHighConfidencePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighConfidenceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighConfidenceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given. The parent still supplies layout
    // params, and inflate returns the layout root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_high_confidence_product, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighConfidenceProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. For example, if
    // textView_high_confidence_ean is absent, the first five lookups pass and the sixth breaks
    // out. The error message then names that id.
    missingId: {
      id = R.id.container_high_confidence;
      // findChildViewById searches only below rootView, so the root's own id never matches. If the
      // root is not a ViewGroup, this first lookup fails.
      ConstraintLayout containerHighConfidence = ViewBindings.findChildViewById(rootView, id);
      if (containerHighConfidence == null) {
        break missingId;
      }

      id = R.id.imageView_high_confidence_product;
      ImageView imageViewHighConfidenceProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHighConfidenceProduct == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_product_name;
      TextView textViewHighConfidenceProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceProductName == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_full_name;
      TextView textViewHighConfidenceFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceFullName == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_label_ean;
      TextView textViewHighConfidenceLabelEan = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceLabelEan == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_ean;
      TextView textViewHighConfidenceEan = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceEan == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_label_plu;
      TextView textViewHighConfidenceLabelPlu = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceLabelPlu == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_plu;
      TextView textViewHighConfidencePlu = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidencePlu == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_label_price;
      TextView textViewHighConfidenceLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidenceLabelPrice == null) {
        break missingId;
      }

      id = R.id.textView_high_confidence_price;
      TextView textViewHighConfidencePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewHighConfidencePrice == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups have passed. A root that is not a LinearLayout
      // then fails with ClassCastException rather than with the missing-id error.
      return new ItemHighConfidenceProductBinding((LinearLayout) rootView, containerHighConfidence, imageViewHighConfidenceProduct, textViewHighConfidenceProductName, textViewHighConfidenceFullName, textViewHighConfidenceLabelEan, textViewHighConfidenceEan, textViewHighConfidenceLabelPlu, textViewHighConfidencePlu, textViewHighConfidenceLabelPrice, textViewHighConfidencePrice);
    }
    // getResourceName gives the name in the form package:id/entry, and the message below appends
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
