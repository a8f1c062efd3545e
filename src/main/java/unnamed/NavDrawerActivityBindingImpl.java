/*
 * Concrete binding for activity_main, whose root is a drawer layout holding the main layout,
 * toolbar frame, content frame, navigation view and fragment container. The constructor maps the
 * tree into a seven-slot array and passes each view to NavDrawerActivityBinding. It also wraps the
 * toolbar view in an AppToolbarBinding and schedules a rebind. The layout has no variables, so a
 * rebind only resets the dirty flags under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.valvavan.shopper.R;

/**
 * NavDrawerActivityBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/activity_main.xml. The layout binds no variables: the
 * views are found by id, and the toolbar (a plain layout) is bound with its view binding.
 */
public class NavDrawerActivityBindingImpl extends NavDrawerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root drawer layout and the ids take slots 1 to 6, so the 7 given
        // to mapBindings covers slots 0 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.toolbar_frame, 2);
        sViewsWithIds.put(R.id.main_toolbar, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.navigation_view, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }

    public NavDrawerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavDrawerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that slot has the named type; a layout change that breaks
        // this fails here with ClassCastException. If no main_toolbar view is found, slot 3 stays
        // null and the toolbar field becomes null instead of reaching AppToolbarBinding.bind.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (DrawerLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (bindings[3] != null) ? AppToolbarBinding.bind((View) bindings[3]) : null
            , (NavigationView) bindings[5]
            , (FragmentContainerView) bindings[6]
            );
        // The root is the drawer layout, so its tag is cleared and setRootTag then links this
        // binding to the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset inside the same lock, so an invalidateAll from another
            // thread cannot slip in between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
