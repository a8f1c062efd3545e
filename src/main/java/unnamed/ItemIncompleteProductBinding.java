/*
 * Declares the views of layout/item_incomplete_product.xml as final fields that a concrete
 * subclass fills in. They are a PendingProductProgressView, a pending group (its label,
 * remaining-units text and two buttons) and a completed group (its label and progress text).
 * inflate passes the layout id to the binding library, which builds the concrete binding and
 * returns it typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;
import com.valvavan.rennenia.ui.views.PendingProductProgressView;

/**
 * Binding of layout/item_incomplete_product.xml (a pending product with incomplete units: its progress, what is left to take, and the found and not found buttons), as the data binding processor writes it. The concrete class is
 * unnamed.ItemIncompleteProductBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemIncompleteProductBinding extends ViewDataBinding {
  @NonNull
  public final PendingProductProgressView viewProgress;

  @NonNull
  public final LinearLayout layoutPending;

  @NonNull
  public final TextView textViewPendingTakingLabel;

  @NonNull
  public final TextView textViewRemainingUnits;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final LinearLayout layoutCompleted;

  @NonNull
  public final TextView textViewCompletedTakingLabel;

  @NonNull
  public final TextView textViewCompletedProgress;

  /**
   * The subclass passes the views in exactly this order, taking them from its mapped slots.
   * _localFieldCount goes on to ViewDataBinding, which sizes its tracking of observed fields by
   * it.
   */
  protected ItemIncompleteProductBinding(Object _bindingComponent, View _root, int _localFieldCount, PendingProductProgressView viewProgress, LinearLayout layoutPending, TextView textViewPendingTakingLabel, TextView textViewRemainingUnits, Button buttonNegative, Button buttonPositive, LinearLayout layoutCompleted, TextView textViewCompletedTakingLabel, TextView textViewCompletedProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewProgress = viewProgress;
    this.layoutPending = layoutPending;
    this.textViewPendingTakingLabel = textViewPendingTakingLabel;
    this.textViewRemainingUnits = textViewRemainingUnits;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.layoutCompleted = layoutCompleted;
    this.textViewCompletedTakingLabel = textViewCompletedTakingLabel;
    this.textViewCompletedProgress = textViewCompletedProgress;
  }

  @NonNull
  public static ItemIncompleteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always uses the default DataBindingComponent. This class has no overload that takes another
    // component and no bind method, so an existing view cannot be wrapped through it.
    return ViewDataBinding.<ItemIncompleteProductBinding>inflateInternal(inflater, R.layout.item_incomplete_product, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
