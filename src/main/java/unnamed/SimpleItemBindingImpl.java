/*
 * Concrete binding for the report-option row. The constructor maps the layout's two views into an
 * array, keeps the root FrameLayout and the item_content view, then marks the binding dirty and
 * requests a rebind. mDirtyFlags tracks pending work under the object's lock: setItem sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings only clears the flags and touches no view.
 * hasPendingBindings reports whether any bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.flows.reportproduct.ui.ReportOptionCustomView;
import com.valvavan.shopper.R;

/**
 * SimpleItemBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_report_option.xml. The item variable is kept for the row; the row's view gets its data from the item view.
 */
public class SimpleItemBindingImpl extends SimpleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_content is mapped to index 1 and the root to index 0, which is why mapBindings is
        // given an array size of 2.
        sViewsWithIds.put(R.id.item_content, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public SimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ReportOptionCustomView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so an earlier item bit is replaced by
                // 0x2. The value stays non-zero, and that is what hasPendingBindings checks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId is never checked. Any null or ReportOptionUiModel becomes the item, and any
        // other type makes the method return false.
        if (variable == null || variable instanceof ReportOptionUiModel) {
            setItem((ReportOptionUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ReportOptionUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding about the change before the rebind is
        // requested.
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here. Its only effect is resetting the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with every bit set, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
