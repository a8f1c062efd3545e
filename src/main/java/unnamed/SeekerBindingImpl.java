/*
 * Concrete binding for activity_seeker. A static table maps the four view ids to slots 1 to 4 and
 * the included toolbar layout to slot 5. mapBindings fills a six-slot array from the inflated
 * tree, and the private constructor hands those slots to SeekerBinding. The layout binds no
 * expressions, so the dirty flags only record that a rebind was asked for. executeBindings clears
 * them and passes the work on to the toolbar's binding. Invalidation, lifecycle owner and pending
 * state are all forwarded to that contained binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.shopper.R;

/**
 * SeekerBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_seeker.xml. The layout holds no expressions: the views are found by id, the included layouts are bound.
 */
public class SeekerBindingImpl extends SeekerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root LinearLayout, 1 to 4 for the id'd views and 5 for the toolbar
        // include. setIncludes(0, …) places the include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.clear_button, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.search_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SeekerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by view id and by include, in
        // the slot order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeekerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, watched as field 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[4]
            , (LayoutToolbarBinding) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view, so a later bind of the same view returns this
        // binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a toolbar change; either bit
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        // Queues executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included toolbar binding has its own work, even if this
        // binding's flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.valvavan.base.viewmodels.GeneralViewModel ViewModel) {
        // The layout reads no field of the view model; it is only kept for getViewModel
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's observers follow the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock the setters use, so a change that arrives
            // after this point is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
