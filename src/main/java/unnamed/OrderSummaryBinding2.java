/*
 * Abstract data-binding base for an order-summary layout that exposes ten child views as public
 * final fields: a toolbar, title, subtitle, price and total texts, a RecyclerView, an items
 * container, a content layout, an action button and a divider. A generated subclass looks up these
 * views and passes them to the protected constructor, which stores each one once, so the fields
 * never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderSummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout itemsContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * can watch.
     */
    protected OrderSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , LinearLayout itemsContainer
            , ConstraintLayout contentLayout
            , RecyclerView recyclerView
            , TextView titleView
            , TextView subtitleView
            , TextView priceView
            , TextView totalView
            , Toolbar toolbar
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemsContainer = itemsContainer;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.totalView = totalView;
        this.toolbar = toolbar;
        this.divider = divider;
    }
}
