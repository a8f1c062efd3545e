/*
 * Maps this module's single data-bound layout to its binding class. getDataBinder turns the layout
 * id into a local number through the lookup table, checks the root view's tag and builds the
 * binding, returning null for layouts it does not know. getLayoutId maps the same tag back to the
 * layout. collectDependencies adds the base adapters mapper so its layouts are known too.
 */
package com.valvavan.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyStateBindingImpl;

/**
 * The data binding mapper of the com.valvavan.base module, as com.valvavan.rennenia.DataBinderMapperImpl collects it:
 * its one data binding layout is view_toolbar (EmptyStateBinding), which the app's layouts include.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means an
   * unknown layout.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // e.g. R.layout.view_toolbar gives 1, while any other layout gives 0 and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The layout's root must carry a tag naming the layout, and it must match exactly before a
      // binding is built.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/view_toolbar_0".equals(tag)) {
        return new EmptyStateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this overload knows none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0, meaning no layout.
    return "layout/view_toolbar_0".equals(tag) ? R.layout.view_toolbar : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are mapped here, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
