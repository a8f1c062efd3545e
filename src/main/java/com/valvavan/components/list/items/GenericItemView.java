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

    /** The row view; by default the item is a view itself. */
    default View getView() {
        return (View) this;
    }

    void setSelected(boolean selected);

    /** Binds data whose type the caller does not know. */
    @SuppressWarnings("unchecked")
    default void binds(Object item) {
        bind((T) item);
    }

    /** A click on the row view hands the item's data to onClick. */
    default void setOnClickListener(kotlin.jvm.functions.Function1<T, kotlin.Unit> onClick) {
        getView().setOnClickListener(v -> onClick.invoke(getData()));
    }

    /** A click on the row view hands the clicked view to onItemListener. */
    default void setOnItemListener(kotlin.jvm.functions.Function1<View, kotlin.Unit> onItemListener) {
        getView().setOnClickListener(onItemListener::invoke);
    }
}
