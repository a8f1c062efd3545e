/*
 * Declares the typed binding of the substitute suggestion item: an accept button and a description
 * text. Callers inflate or bind through the static methods, which route through ViewDataBinding
 * with the default binding component. Each returns the concrete subclass the data binding mapper
 * creates for this layout. The deprecated overloads take an explicit component instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * Binding of layout/item_substitute_suggestion_product.xml, as the data binding processor writes it. The concrete class is
 * unnamed.SubstituteSuggestionBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class SubstituteSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptItem;

  @NonNull
  public final TextView textViewSubstituteSuggestionDescription;

  /**
   * _localFieldCount is the number of observed local fields, passed straight to ViewDataBinding;
   * the concrete subclass passes 0 because this layout observes nothing.
   */
  protected SubstituteSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptItem,
      TextView textViewSubstituteSuggestionDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptItem = acceptItem;
    this.textViewSubstituteSuggestionDescription = textViewSubstituteSuggestionDescription;
  }

  @NonNull
  public static SubstituteSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the mapper creates for it,
    // typed here as this class.
    return ViewDataBinding.<SubstituteSuggestionBinding>inflateInternal(inflater, R.layout.item_substitute_suggestion_product, root, attachToRoot, component);
  }

  @NonNull
  public static SubstituteSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubstituteSuggestionBinding>inflateInternal(inflater, R.layout.item_substitute_suggestion_product, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static SubstituteSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubstituteSuggestionBinding)bind(component, view, R.layout.item_substitute_suggestion_product);
  }
}
