/*
 * Binds the views of the spark_scan layout. inflate inflates the layout and hands the root to
 * bind. bind finds the card container, the three floating buttons and the scanner view by id and
 * keeps them in final fields. If a view is absent, bind throws rather than returning a binding
 * with a null field, so callers can use every field without checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennenia.scanner.ValvavanScannerView;
import com.valvavan.shopper.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout/spark_scan.xml, the scanner card and buttons of SparkScanView, as the view binding generator writes it.
 */
public final class SparkScanBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout only after every child is found. A root of
   * another type then fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewScannerContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabExpand;

  @NonNull
  public final FloatingActionButton fabFlash;

  @NonNull
  public final ValvavanScannerView sparkScanner;

  private SparkScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewScannerContainer, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabExpand, @NonNull FloatingActionButton fabFlash,
      @NonNull ValvavanScannerView sparkScanner) {
    this.rootView = rootView;
    this.cardViewScannerContainer = cardViewScannerContainer;
    this.fab = fab;
    this.fabExpand = fabExpand;
    this.fabFlash = fabFlash;
    this.sparkScanner = sparkScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static SparkScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the root is the returned
    // view either way. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.spark_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up. A failed lookup breaks out of the labelled block
    // with id still naming the absent view, and the code after the block reports that id.
    missingId: {
      id = R.id.cardView_scanner_container;
      CardView cardViewScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewScannerContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_expand;
      FloatingActionButton fabExpand = ViewBindings.findChildViewById(rootView, id);
      if (fabExpand == null) {
        break missingId;
      }

      id = R.id.fab_flash;
      FloatingActionButton fabFlash = ViewBindings.findChildViewById(rootView, id);
      if (fabFlash == null) {
        break missingId;
      }

      id = R.id.spark_scanner;
      ValvavanScannerView sparkScanner = ViewBindings.findChildViewById(rootView, id);
      if (sparkScanner == null) {
        break missingId;
      }

      // The views are found in the order shown, so when several are absent, the first one in this
      // order is the one reported.
      return new SparkScanBinding((RelativeLayout) rootView, cardViewScannerContainer, fab,
          fabExpand, fabFlash, sparkScanner);
    }
    // The resource name of the last id tried, so the message names the view the layout lacks
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
