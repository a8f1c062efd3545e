/*
 * Builds the combo detail binding from the root and five id-tagged views, and keeps two variables,
 * a ComboDetailViewModel and a ComboDetailActivity, in fields of its parent. Each setter stores
 * its value, raises its own dirty bit (0x1 for the activity, 0x2 for the view model), notifies
 * observers of the binding and requests a rebind; invalidateAll raises 0x4. executeBindings reads
 * no variable and touches no view. It only clears the bits, so storing a variable does not change
 * what the screen shows.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.*;
import com.valvavan.rennenia.databinding.ActivityComboDetailBinding;
import com.valvavan.rennenia.ui.activities.ComboDetailActivity;
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.shopper.R;

/**
 * ActivityComboDetailBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_combo_detail.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class ActivityComboDetailBindingImpl extends ActivityComboDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_btn, 1);
        sViewsWithIds.put(R.id.icon_notification_client, 2);
        sViewsWithIds.put(R.id.linear_layout_actions, 3);
        sViewsWithIds.put(R.id.product_recycler, 4);
        sViewsWithIds.put(R.id.toolbar_menu, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityComboDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped views. The casts in the constructor follow those
        // slots; for example, slot 2 is the IconNotification.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityComboDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (IconNotification) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 44 is always treated as the view model and cast to ComboDetailViewModel, so
        // a value of another type under that id throws ClassCastException. Any other id is taken
        // as the activity when the value is null or a ComboDetailActivity, so setVariable(3, null)
        // clears the activity; other values are rejected with false.
        if (44 == variableId) {
            setViewModel((ComboDetailViewModel) variable);
        }
        else if (variable == null || variable instanceof ComboDetailActivity) {
            setActivity((ComboDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ComboDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raises 0x1. Because the pass below only clears flags, this just makes
            // hasPendingBindings true until the next pass runs.
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding that its properties changed, and
        // requestRebind then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ComboDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises 0x2, separate from the activity bit, so either setter alone leaves a pending
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit at once, including the setters' bits, without reading mActivity or
        // mViewModel.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
