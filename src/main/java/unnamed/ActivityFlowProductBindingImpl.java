/*
 * Concrete binding for activity_flow_product, whose views need no expression evaluation.
 * Construction maps all seven view slots in one pass. It hands the typed ones to the superclass,
 * registers the two included bindings as children, and invalidates everything. A dirty-flag word
 * records what changed: a view model set, an included binding change, or a full invalidate.
 * executeBindings clears it and runs the included bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.ui.views.ConfirmUnitsView;
import com.valvavan.shopper.R;

/**
 * ActivityFlowProductBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_flow_product.xml. The layout holds no expressions: the views are found by id, the included layouts are bound and the variables are kept for the screen.
 */
public class ActivityFlowProductBindingImpl extends ActivityFlowProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 toolbar include, 2 header, 3 product name, 4 confirm include, 5
        // units view, 6 found button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes are children of slot 0 and land in slots 1 and 4, which the constructor
        // casts to the nested binding types.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar", "layout_confirm_replace_product"},
            new int[] {1, 4},
            new int[] {R.layout.layout_toolbar, R.layout.layout_confirm_replace_product});
        // Maps ids of plain views to their slots, so mapBindings can place views that have no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.textView_product_name, 3);
        sViewsWithIds.put(R.id.confirm_units_view_flow, 5);
        sViewsWithIds.put(R.id.button_product_found, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFlowProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven-element array the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFlowProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two onFieldChange cases, 0 for the toolbar and 1
        // for the confirm layout.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LayoutConfirmReplaceProductBinding) bindings[4]
            , (ConfirmUnitsView) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root during mapping.
        this.mboundView0.setTag(null);
        // Registering the included bindings as contained ties their rebinding to this binding's
        // executeBindings.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutConfirmReplaceProduct);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation, kept apart from 0x1 (toolbar change), 0x2
                // (confirm change) and 0x4 (view model set).
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        layoutConfirmReplaceProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked first, then each included binding, so a pending
            // change anywhere in the tree counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutConfirmReplaceProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the value's type is tested. null or any FlowProductViewModel becomes the view model
        // and returns true, whatever variableId holds; any other object is rejected with false.
        if (variable == null || variable instanceof FlowProductViewModel) {
            setViewModel((FlowProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlowProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit without clearing the others, so pending changes accumulate
            // until executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutConfirmReplaceProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutConfirmReplaceProduct((LayoutConfirmReplaceProductBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // An all-fields change on the included toolbar binding sets bit 0x1; any
                    // specific field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutConfirmReplaceProduct(LayoutConfirmReplaceProductBinding LayoutConfirmReplaceProduct, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views here depend on the flags, so they are simply cleared before the included
            // bindings run their own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutConfirmReplaceProduct);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before the
     * instance is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
