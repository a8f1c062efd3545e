package com.valvavan.components.list.items;

import android.view.View;

/**
 * One row view of a {@link com.valvavan.components.list.adapters.GenericAdapter}: it shows the data of one item.
 * A Java interface: its callers read the data and the view as properties (item.data, item.view) and its
 * implementations override the getters.
 */
public interface GenericItemView<T> {

    void bind(T item);

    T getData();

    View getView();

    void setSelected(boolean selected);
}
