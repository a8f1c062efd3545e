/*
 * Binds the scan-product screen's views to fields once, at construction, and holds no data
 * expressions. The static tables tell mapBindings which array slot each part takes: slot 0 is the
 * root, slot 1 the included toolbar binding, and slots 2 to 9 the views found by id. The only
 * state is mDirtyFlags, guarded by synchronized(this). invalidateAll, onChangeLayoutToolbar and
 * executeBindings set and clear it, and invalidateAll and executeBindings also forward to the
 * toolbar binding.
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
import androidx.lifecycle.LifecycleOwner;
import com.rennenia.scanner.ValvavanScannerView;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.ui.views.notifications.StateNotification;
import com.valvavan.shopper.R;

/**
 * ActivityScanProductBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_scan_product.xml. The layout holds no expressions: the views are found by id, the included layouts are bound.
 */
public class ActivityScanProductBindingImpl extends ActivityScanProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one for each entry the private constructor reads; the toolbar include hangs
        // off the root (index 0) and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot; slot 1 is absent because the include fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_view, 2);
        sViewsWithIds.put(R.id.scan_error_notification, 3);
        sViewsWithIds.put(R.id.layout_product, 4);
        sViewsWithIds.put(R.id.imageView_product, 5);
        sViewsWithIds.put(R.id.textView_name_product, 6);
        sViewsWithIds.put(R.id.button_try_again, 7);
        sViewsWithIds.put(R.id.button_add_manually, 8);
        sViewsWithIds.put(R.id.button_non_scannable_product, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityScanProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as local field 0, which
        // is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (ValvavanScannerView) bindings[2]
            , (StateNotification) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container; executeBindings then runs its
        // pending work through executeBindingsOn.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding dirty; bit 0x1 is kept for changes of the toolbar.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true when either this binding or the toolbar binding has work queued.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every id, so the caller learns that no variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables
        return false;
    }

    /**
     * Passes the same owner down, so the toolbar binding observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding counted by the constructor's 1; any other
                // id returns false and asks for no rebind.
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the toolbar sets bit 0x1; returning true asks the
                    // library for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a mark set during the
            // pass stays for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
