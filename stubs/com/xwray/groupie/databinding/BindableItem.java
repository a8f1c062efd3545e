// Stand-in for Groupie's data binding module (com.xwray.groupie.databinding, not served): BindableItem, an item whose
// row is bound through the data binding of its layout (DataBindingUtil.bind on the inflated view).
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            throw new IllegalStateException("The layout of " + getClass().getName() + " has no data binding");
        }
        return new GroupieViewHolder<>(binding);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    /** Fills the row's views through its binding. */
    public abstract void bind(@NonNull T viewBinding, int position);
}
