/*
 * Binds the item_recycler layout, a ConstraintLayout holding a button, a RecyclerView and title
 * and subtitle texts, by looking up each child by id. inflate always inflates detached, adds the
 * view to the parent itself when asked, then runs bind. bind checks the children one at a time and
 * fails with the resource name of the first one missing. getRoot returns the root view that was
 * passed to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.shopper.R;

public final class ItemRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;

    private ItemRecyclerBinding(@NonNull final ConstraintLayout mRootView, @NonNull final Button button, @NonNull final RecyclerView recyclerView, @NonNull final TextView textTitle, @NonNull final TextView textSubtitle) {
        this.mRootView = mRootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @NonNull
    public static ItemRecyclerBinding bind(@NonNull final View view) {
        // i always holds the id looked up last, so the exception message names the first missing
        // view rather than a fixed one.
        int i = R.id.button;
        final Button button = (Button)ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.recyclerView;
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.textTitle;
                final TextView textTitle = (TextView)ViewBindings.findChildViewById(view, i);
                if (textTitle != null) {
                    i = R.id.textSubtitle;
                    final TextView textSubtitle = (TextView)ViewBindings.findChildViewById(view, i);
                    if (textSubtitle != null) {
                        // The root itself is cast to ConstraintLayout, so binding a view with any
                        // other kind of root throws ClassCastException.
                        return new ItemRecyclerBinding((ConstraintLayout)view, button, recyclerView, textTitle, textSubtitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemRecyclerBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating with attachToRoot false returns the new view itself, so bind receives the
        // inflated root rather than the parent.
        final View inflate = layoutInflater.inflate(R.layout.item_recycler, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.mRootView;
    }
}
