/*
 * Concrete binding for the photo shopper layout. It finds the photo and close buttons by id and
 * hands them, together with the root LinearLayout, to the parent class. setViewModel stores a
 * ProfileViewModel and does nothing else: it raises no flag and requests no rebind. setVariable
 * stores nothing. The binding pass only resets the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.databinding.FragmentPhotoShopperBinding;
import com.valvavan.rennenia.ui.viewModels.ProfileViewModel;
import com.valvavan.shopper.R;
import android.widget.Button;

/**
 * The binding com.valvavan.rennenia.DataBinderMapperImpl names for layout/fragment_photo_shopper.xml: FragmentPhotoShopperBinding's
 * concrete class. The view model is held for the fragment; the layout binds no expression to it.
 */
public class FragmentPhotoShopperBindingImpl extends FragmentPhotoShopperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo button takes slot 1 and the close button takes slot 2. Slot 0 holds the root,
        // which gives three slots.
        sViewsWithIds.put(R.id.photo_button, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPhotoShopperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoShopperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor expects the close button before the photo button, which is why
        // slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, and setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, because setViewModel never marks anything dirty.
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
     * Returns false for every id and value, including a ProfileViewModel, so only setViewModel
     * stores the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables of its own
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // Only the field changes. With no dirty bit and no rebind request, hasPendingBindings is
        // unaffected by this call.
        this.mViewModel = viewModel;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
