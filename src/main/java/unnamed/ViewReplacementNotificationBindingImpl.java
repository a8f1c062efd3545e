/*
 * Binds the replacement card layout, whose root CardView is also its only named view, and keeps
 * the model set on it. Two flag bits track work: 0x1 marks a model change from setModel, and 0x2
 * marks a full invalidation. Either bit keeps hasPendingBindings true until executeBindings runs,
 * and here that method only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.ui.views.ReplacementNotificationView;
import com.valvavan.shopper.R;

/**
 * ViewReplacementNotificationBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/view_replacement_notification.xml. The views are found by id; the variables are held for the code that reads them.
 */
public class ViewReplacementNotificationBindingImpl extends ViewReplacementNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // An empty table rather than null. No child ids are looked up, and the card is found as
        // the root at index 0.
        sViewsWithIds = new SparseIntArray();
    }

    public ViewReplacementNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewReplacementNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is both the parent's cardView field and the root, so slot 0 serves both.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any pending 0x1 bit. For example, setModel followed by
            // invalidateAll leaves the word at 0x2, which is still non-zero, so a pass remains
            // due.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is not checked. Any null or Model is passed to setModel and true is
        // returned, while any other type leaves the state unchanged and returns false.
        if (variable == null || variable instanceof ReplacementNotificationView.Model) {
            setModel((ReplacementNotificationView.Model) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ReplacementNotificationView.Model model) {
        this.mModel = model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so after the constructor's 0x2, setting a model makes
            // the word 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
