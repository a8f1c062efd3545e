/*
 * Applies a ProductModel to the search-result row. setProductModel stores the model and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. When the pass runs,
 * executeBindings clears the flags and writes all three views from the current model, whichever
 * bit was set. The root LinearLayout sits in slot 0 of a four-slot array, and the three views
 * mapped by id fill slots 1 to 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.shopper.R;

/**
 * ItemSearchProductBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/item_search_product.xml. Expressions of the layout:
 * imageView_product: imageUrl="@{productModel.imageUrl}"; textView_product_name: productNameBody="@{productModel}";
 * textView_product_price: productPrice="@{productModel}".
 */
public class ItemSearchProductBindingImpl extends ItemSearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_product, 1);
        sViewsWithIds.put(R.id.textView_product_name, 2);
        sViewsWithIds.put(R.id.textView_product_price, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2, which drops a pending 0x1. Nothing is lost by this, because
        // executeBindings does not test individual bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so the model can only be set through setProductModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setProductModel(@Nullable ProductModel productModel) {
        this.mProductModel = productModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. Setting a model makes them 0x3,
            // and the next pass resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ProductModel productModel = mProductModel;
        // A null model sends a null URL to the adapter, together with R.drawable.ic_placeholder.
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(imageViewProduct, productModel != null ? productModel.getImageUrl() : null, R.drawable.ic_placeholder, 0);
        // The name adapter is called only with a non-null model; when the model is null, the name
        // text is left as it was.
        if (productModel != null) {
            DetailProductBinding.INSTANCE.setProductNameBody(textViewProductName, productModel);
        }
        // The price adapter is called even when productModel is null.
        DetailProductBinding.setProductPrice(textViewProductPrice, productModel);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
