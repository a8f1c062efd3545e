/*
 * Abstract data binding for the country item, exposing a country image and a country text view.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component.
 * Every inflate path reaches inflateInternal with this layout's id, and the concrete subclass is
 * chosen by the data binding mapper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

/**
 * Binding of layout/item_country.xml, as the data binding processor writes it. The concrete class is unnamed.ItemCountryBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCountry;

  @NonNull
  public final TextView textViewCountry;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCountry,
      TextView textViewCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCountry = imageViewCountry;
    this.textViewCountry = textViewCountry;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the component-taking overload, which is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_country through the data binding mapper, which
    // returns the concrete binding for the layout that is cast to this type.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind builds the binding through the mapper for
    // R.layout.item_country. The cast assumes the view was inflated from that layout.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
