/*
 * Connects the GPS status layout to its view model. The static id table maps view ids to slots in
 * the array that mapBindings fills, and the constructor hands those views to the parent. A
 * dirty-flag long records what needs rebinding: setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them under the lock before copying the
 * three texts into their views. No observable fields are tracked, so later text changes reach the
 * views only when the view model is set again or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.gpsstatus.R;
import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel;

/**
 * GpsStatusBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.gpsstatus.DataBinderMapperImpl gives it for layout/activity_gps_status.xml. Expressions of the
 * layout: textView_latitude text="@{viewModel.latitude}", textView_longitude text="@{viewModel.longitude}",
 * textView_precision text="@{viewModel.precision}".
 */
public class GpsStatusBindingImpl extends GpsStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. Slots 1 to 4 are the views with ids, in the order the
        // parent constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_latitude, 1);
        sViewsWithIds.put(R.id.textView_longitude, 2);
        sViewsWithIds.put(R.id.textView_precision, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GpsStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: one for the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GpsStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings passes the 0x3 test but writes
        // nothing while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Together with 0x1
                // this bit makes up the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. There are no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout's only variable is viewModel
        boolean variableSet = true;
        // variableId is not checked. Any null or GpsStatusViewModel is taken as the view model,
        // and any other object makes the method return false.
        if (variable == null || variable instanceof GpsStatusViewModel) {
            setViewModel((GpsStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GpsStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. notifyChange informs observers of this
            // binding, and requestRebind schedules executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the same lock means a setViewModel that races
            // this run leaves its bit for the next rebind instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GpsStatusViewModel viewModel = mViewModel;
        // The lines are built once by the view model, so they are read when the view model is set.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Runs only when the view model is not null. After the view model is set to null, the
            // views keep their last text.
            TextViewBindingAdapter.setText(this.textViewLatitude, viewModel.getLatitude().get());
            TextViewBindingAdapter.setText(this.textViewLongitude, viewModel.getLongitude().get());
            TextViewBindingAdapter.setText(this.textViewPrecision, viewModel.getPrecision().get());
        }
    }

    /**
     * Starts with all bits set. The invalidateAll call in the constructor immediately replaces
     * this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
