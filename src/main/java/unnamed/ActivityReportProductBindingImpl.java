/*
 * Wires the report-product screen. The constructor resolves a three-slot array, passes the nested
 * toolbar binding and the RecyclerView to the parent and calls invalidateAll. Setting the view
 * model fires notifyChange and requests a rebind, but executeBindings binds nothing itself: it
 * clears the flags and runs the nested appBar binding's pass. The lifecycle owner, invalidation
 * and pending checks are forwarded to appBar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.ActivityReportProductBinding;
import com.valvavan.rennenia.flows.reportproduct.viewmodels.ReportProductViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityReportProductBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/activity_report_product.xml. The layout holds no
 * expressions: the toolbar is the included view_toolbar and the report options list is found by id.
 */
public class ActivityReportProductBindingImpl extends ActivityReportProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included view_toolbar and 2 the options list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root (index 0), and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"},
                new int[]{1},
                new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_report_options, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReportProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReportProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 leaves one observed field, though onFieldChange returns false for
        // every change.
        super(bindingComponent, root, 1
            , (EmptyStateBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and 0x1 is a new view model. executeBindings does
                // not read either bit; it simply clears them all.
                mDirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when this binding has flags set or the nested appBar still has work.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // appBar receives the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId is ignored. A null or a ReportProductViewModel is accepted, and any other
        // type returns false.
        if (variable == null || variable instanceof ReportProductViewModel) {
            setViewModel((ReportProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // notifyChange below reports the new model to property listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags marks this binding clean. The only work left is the nested appBar
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
