/*
 * Binds the splash screen's root FrameLayout, image, progress bar, title, action button and one
 * included country-selection layout. The constructor maps six slots, passes them to the base,
 * links the include as a contained binding and invalidates all. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on includedView. A
 * whole-object change of the include reaches onFieldChange and sets bit 0x1, while invalidateAll
 * sets 0x2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.valvavan.rennenia.databinding.ViewCountrySelectionBinding;
import com.valvavan.rennenia.databinding.ActivitySplashBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvavan.shopper.R;

/**
 * ActivitySplashBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_splash.xml. The layout binds no variables: the views are found by id and the included layouts are bound.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the country-selection include hangs off the root and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_country_selection"},
            new int[] {1},
            new int[] {R.layout.view_country_selection});
        // Slots 2 to 5 go to views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.action_button, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the action
        // button in slot 5 comes first, and the include in slot 1 comes third.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (ViewCountrySelectionBinding) bindings[1]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links includedView to this binding as its container.
        setContainedBinding(this.includedView);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, above the include's 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass redo it in full.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding or the include has work queued.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedView; any other id returns false.
                return onChangeIncludedView((ViewCountrySelectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedView(ViewCountrySelectionBinding IncludedView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the include; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are cleared in one lock before the include runs, so marks made during the pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includedView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedView
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
