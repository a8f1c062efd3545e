/*
 * Exposes the seven views of the fraud warning layout as public final fields, set once by the
 * constructor from what the concrete subclass passes in. The static inflate methods build the
 * views from the layout resource through inflateInternal, and bind attaches to a view that is
 * already inflated. Each of them passes DataBindingUtil's default component directly rather than
 * taking one as an argument. The layout declares no variables, so the binding offers views only
 * and no setter for data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/dialog_fraud.xml (the fraud warning screen: title, subtitle, options, warning and tutorial link), as the data binding processor writes it. The concrete class is unnamed.DialogFraudBindingImpl,
 * which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class DialogFraudBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytTutorialOptions;

  @NonNull
  public final TextView textViewOptionsOne;

  @NonNull
  public final TextView textViewOptionsTwo;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textviewMessageWarning;

  @NonNull
  public final View viewSeparatorOptions;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete class
   * passes 0.
   */
  protected DialogFraudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytTutorialOptions,
      TextView textViewOptionsOne,
      TextView textViewOptionsTwo,
      TextView textViewSubtitle,
      TextView textViewTitle,
      TextView textviewMessageWarning,
      View viewSeparatorOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytTutorialOptions = lytTutorialOptions;
    this.textViewOptionsOne = textViewOptionsOne;
    this.textViewOptionsTwo = textViewOptionsTwo;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textviewMessageWarning = textviewMessageWarning;
    this.viewSeparatorOptions = viewSeparatorOptions;
  }

  @NonNull
  public static DialogFraudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated root view is not
    // added to it.
    return ViewDataBinding.<DialogFraudBinding>inflateInternal(inflater, R.layout.dialog_fraud, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFraudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<DialogFraudBinding>inflateInternal(inflater, R.layout.dialog_fraud, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogFraudBinding bind(@NonNull View view) {
    // Expects the root of a dialog_fraud layout; the cast assumes the binding made for it has this
    // type.
    return ((DialogFraudBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fraud));
  }
}
