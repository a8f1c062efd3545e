/*
 * Binds the expected and scanned products of the scan-mismatch layout to their two image views.
 * Either setter stores its product, sets a dirty bit and requests a rebind. executeBindings then
 * clears the flags and loads both image URLs with the placeholder, whichever product changed. The
 * layout has no includes and no observable fields, so the nine id-mapped views plus the root fill
 * a ten-slot bindings array.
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
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.shopper.R;

/**
 * ProductItemBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/view_scan_not_match.xml. Expressions of the layout:
 * imageView_expected: imageUrl="@{productToScan.imageUrl}", placeholder="@{@drawable/ic_placeholder}";
 * imageView_scanned: imageUrl="@{productScanned.imageUrl}", placeholder="@{@drawable/ic_placeholder}".
 */
public class ProductItemBindingImpl extends ProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must agree with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instruction_text, 1);
        sViewsWithIds.put(R.id.imageView_expected, 2);
        sViewsWithIds.put(R.id.textView_expected_name, 3);
        sViewsWithIds.put(R.id.textView_expected, 4);
        sViewsWithIds.put(R.id.view_line_divider, 5);
        sViewsWithIds.put(R.id.imageView_scanned, 6);
        sViewsWithIds.put(R.id.textView_scanned_name, 7);
        sViewsWithIds.put(R.id.textView_scanned, 8);
        sViewsWithIds.put(R.id.textView_result_difference, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root LinearLayout and slots 1 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; executeBindings never checks which
                // bit is set.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setProductToScan(@Nullable ProductModel productToScan) {
        this.mProductToScan = productToScan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setProductScanned(@Nullable ProductModel productScanned) {
        this.mProductScanned = productScanned;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both image loads run on every pass, so changing one product also reloads the other's image.
     * A null product hands the adapter a null URL together with the placeholder resource.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ProductModel productToScan = mProductToScan;
        ProductModel productScanned = mProductScanned;
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(imageViewExpected,
                productToScan != null ? productToScan.getImageUrl() : null, R.drawable.ic_placeholder, 0);
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(imageViewScanned,
                productScanned != null ? productScanned.getImageUrl() : null, R.drawable.ic_placeholder, 0);
    }

    /**
     * Starts with all bits set; the field initializer runs before the constructor body, whose
     * invalidateAll then narrows the flags to 0x4 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
