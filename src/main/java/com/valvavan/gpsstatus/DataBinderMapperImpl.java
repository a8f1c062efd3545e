/*
 * Maps between layout ids, view tags and bindings for the GPS status layout: getDataBinder checks
 * the layout id against an internal table, requires the view's tag to match, and builds
 * GpsStatusBindingImpl; getLayoutId maps a tag back to the layout id, and collectDependencies adds
 * the base adapters mapper.
 */
package com.valvavan.gpsstatus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.GpsStatusBindingImpl;

/**
 * The data binding mapper of the GPS status module, as the binding processor writes it: its one layout,
 * layout/activity_gps_status.xml, bound by GpsStatusBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGPSSTATUS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_status, LAYOUT_ACTIVITYGPSSTATUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so any other layout falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYGPSSTATUS) {
        if ("layout/activity_gps_status_0".equals(tag)) {
          return new GpsStatusBindingImpl(component, view);
        }
        // For this layout a view with any other tag throws rather than returning null.
        throw new IllegalArgumentException("The tag for activity_gps_status is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view is used; the rest of the array is ignored.
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_gps_status_0".equals(tag)) {
      return R.layout.activity_gps_status;
    }
    // 0 means the tag names no layout of this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 1 has a name; every other id gives null.
    return localId == 1 ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
