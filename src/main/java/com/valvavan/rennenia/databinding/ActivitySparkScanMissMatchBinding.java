/*
 * Holds the scan-mismatch screen's views and creates the binding, either by inflating
 * activity_spark_scan_miss_match or by attaching to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * the base class bind. The short forms only fill in DataBindingUtil's default component. The view
 * fields are final and set once by the protected constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.shopper.R;
import unnamed.ViewItemScannerMissMatchProductBinding;

/**
 * Binding of layout/activity_spark_scan_miss_match.xml (a scanned code that does not match the product), as the data
 * binding processor writes it, with the views SparkScanMissMatchActivity uses; its concrete class is unnamed.ActivitySparkScanMissMatchBindingImpl, which
 * com.valvavan.rennenia.DataBinderMapperImpl names.
 */
public abstract class ActivitySparkScanMissMatchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ViewItemScannerMissMatchProductBinding productItem;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final TextView textCopyInstruction;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySparkScanMissMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      ViewItemScannerMissMatchProductBinding productItem,
      RecyclerView recyclerProducts,
      TextView textCopyInstruction,
      Toolbar toolbar) {
    // The count is how many observable fields the concrete subclass watches; the base class sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.productItem = productItem;
    this.recyclerProducts = recyclerProducts;
    this.textCopyInstruction = textCopyInstruction;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySparkScanMissMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called. When
    // attachToRoot is true, root must be non-null, because the inflater adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySparkScanMissMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySparkScanMissMatchBinding>inflateInternal(inflater, R.layout.activity_spark_scan_miss_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySparkScanMissMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySparkScanMissMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against a container and
    // nothing is attached. The caller must add getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivitySparkScanMissMatchBinding>inflateInternal(inflater, R.layout.activity_spark_scan_miss_match, null, false, component);
  }

  public static ActivitySparkScanMissMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySparkScanMissMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout and carry its binding tag, since the
    // mapper chooses the concrete class from that tag; the cast relies on it.
    return (ActivitySparkScanMissMatchBinding)bind(component, view, R.layout.activity_spark_scan_miss_match);
  }
}
