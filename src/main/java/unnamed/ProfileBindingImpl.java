/*
 * Holds the profile drawer's bound views and keeps the header photo in step with the view model.
 * Dirty flag bits record what changed: 0x1 for the profile picture field, 0x2 for a new view
 * model, 0x4 for a full invalidation. setViewModel, onFieldChange and invalidateAll set these bits
 * and request a rebind. executeBindings takes and clears the flags, updates the photo when any bit
 * is set, and then runs the included header's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.profile.ShopperProfileViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvavan.shopper.R;

/**
 * ProfileBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/fragment_profile.xml: the profile header
 * (view_new_profile, included) and the menu list. The header's photo shows the view model's profile picture.
 */
public class ProfileBindingImpl extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the view_new_profile include placed inside the
        // root, and 2 is the recycler view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_new_profile"}, new int[]{1}, new int[]{R.layout.view_new_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_profile, 2);
    }

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed profilePic field in executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ViewNewProfileBinding) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks the header as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.viewProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        viewProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ShopperProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> profilePic = mViewModel != null ? mViewModel.getProfilePic() : null;
            // Registering slot 0 on the current field drops any earlier one, so a later set on the
            // new field calls onFieldChange(0), which sets 0x1 and triggers a rebind. With no view
            // model or no field, null is registered and the photo adapter receives null.
            updateRegistration(0, profilePic);
            ViewBindingAdapters.setProfileImage(viewProfile.photo, profilePic != null ? profilePic.get() : null, null);
        }
        executeBindingsOn(viewProfile);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
