/*
 * Holds the four views of one order row in a ViewDataBinding: guide icon, main icon, customer name
 * and order id. A subclass finds the views and passes them to this constructor, and the fields are
 * then read directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of layout/item_bundle_spark_scan_order.xml, as the data binding processor writes it:
 * the order's guide icon, icon, customer name and order id.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewGuide;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewCustomerName;
    @NonNull
    public final TextView textViewOrderId;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the four views are only stored,
     * with no null check here.
     */
    protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageViewGuide
            , ImageView imageViewIcon
            , TextView textViewCustomerName
            , TextView textViewOrderId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewGuide = imageViewGuide;
        this.imageViewIcon = imageViewIcon;
        this.textViewCustomerName = textViewCustomerName;
        this.textViewOrderId = textViewOrderId;
    }
}
