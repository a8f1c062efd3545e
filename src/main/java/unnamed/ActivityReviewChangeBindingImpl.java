/*
 * Resolves the review-change screen's buttons, count-down view, RecyclerView and toolbar by id
 * into a seven-slot array for the parent's fields. It stores a ReviewChangeViewModel when one is
 * set. Setting the model sets bit 0x1, fires notifyChange and requests a rebind. executeBindings
 * only clears the flags, so this class applies the stored model to no view.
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
import com.valvavan.rennenia.databinding.ActivityReviewChangeBinding;
import com.valvavan.rennenia.ui.views.CustomCountDownView;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityReviewChangeBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_review_change.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class ActivityReviewChangeBindingImpl extends ActivityReviewChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids go to slots 1 to 6 in the order the parent constructor takes them; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.add_button, 1);
        sViewsWithIds.put(R.id.button_continue, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.count_down_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReviewChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviewChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The three Button slots carry add, continue and cancel, in that
        // order.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (CustomCountDownView) bindings[4]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a new view model. Both just keep
                // hasPendingBindings true until the next pass.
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
        // variableId is ignored. A null or a ReviewChangeViewModel is accepted, and any other type
        // returns false.
        if (variable == null || variable instanceof ReviewChangeViewModel) {
            setViewModel((ReviewChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then the rebind is requested.
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only zeroes the flags; no view reads the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll in the constructor sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
