// Stand-in for Groupie's view binding module (com.xwray.groupie.viewbinding, not served): BindableItem, an item whose
// row is bound through the view binding the item makes for the inflated view.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    /** Fills the row's views through its binding. */
    public abstract void bind(@NonNull T viewBinding, int position);

    /** The view binding of a view inflated from getLayout(). */
    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);
}
