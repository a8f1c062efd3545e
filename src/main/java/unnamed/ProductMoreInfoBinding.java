/*
 * Binding for a product more-info layout with an image, three texts and a button. These views are
 * only looked up by id and passed to the base class. There are no variables, observed fields or
 * expressions, so each binding pass just clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.shopper.R;

public class ProductMoreInfoBinding extends ProductMoreInfoBindingBase {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_more_info_product, 1);
        sViewsWithIds.put(R.id.textView_more_info_product_name, 2);
        sViewsWithIds.put(R.id.textView_more_info_product_presentation, 3);
        sViewsWithIds.put(R.id.textView_more_info_product_description, 4);
        sViewsWithIds.put(R.id.button_understood, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ProductMoreInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five id-mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductMoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ScaledImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag frees it once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit and is set by invalidation. The starting value of -1 also
            // counts as dirty until the first pass.
            mDirtyFlags = 0x1L;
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
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
