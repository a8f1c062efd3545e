/*
 * Turns an inflated last-product-found layout into its binding. A static id table gives each of
 * ten views a slot, and mapBindings fills an 11-slot array with the root LinearLayout in slot 0.
 * The private constructor casts slots 1 to 10 into the parent's fields. There are no variables or
 * observables, so setVariable rejects every id and executeBindings just clears the dirty flag that
 * invalidateAll raised.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * DialogLastProductFoundBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/dialog_last_product_found.xml. The layout holds no expressions: the views are found by id.
 */
public class DialogLastProductFoundBindingImpl extends DialogLastProductFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 10 in the parent's parameter order; for example, R.id.button_back maps to
        // slot 10, which the constructor casts to Button for buttonBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_alert, 1);
        sViewsWithIds.put(R.id.imageView_product_image, 2);
        sViewsWithIds.put(R.id.textView_product_name, 3);
        sViewsWithIds.put(R.id.textView_product_price, 4);
        sViewsWithIds.put(R.id.textView_eans_label, 5);
        sViewsWithIds.put(R.id.textView_product_eans, 6);
        sViewsWithIds.put(R.id.textView_status, 7);
        sViewsWithIds.put(R.id.textView_last_found, 8);
        sViewsWithIds.put(R.id.button_find_product, 9);
        sViewsWithIds.put(R.id.button_back, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogLastProductFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root's slot 0 plus ten table entries; adding an id means raising this count
        // and extending the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogLastProductFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped, before setRootTag stores this binding on
        // the same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Returns false for every variable id, signalling that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables
        return false;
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

    /**
     * Holds all ones until the constructor's invalidateAll replaces it with 0x1; executeBindings
     * resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
