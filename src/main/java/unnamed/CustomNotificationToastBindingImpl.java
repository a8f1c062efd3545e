/*
 * Maps the toast layout's views into CustomNotificationToastBinding and tracks in two dirty bits
 * whether the notification or everything needs binding. mapBindings fills four slots: the
 * FrameLayout root at 0, and layout_content, linearLayout_notification and textView_message at 1
 * to 3. setNotification and invalidateAll raise bits and ask for a rebind, and executeBindings
 * clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.base.models.BaseNotificationLocalModel;
import com.valvavan.shopper.R;

/**
 * CustomNotificationToastBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/custom_notification_toast.xml. The views are found by id; the variables are held for the code that reads them.
 */
public class CustomNotificationToastBindingImpl extends CustomNotificationToastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.linearLayout_notification, 2);
        sViewsWithIds.put(R.id.textView_message, 3);
    }

    public CustomNotificationToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomNotificationToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for DataBindingUtil.getBinding; the root must be a
        // FrameLayout, as the cast on slot 0 requires.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for invalidate-all and 0x1 for the notification; this replaces any
            // pending bits with 0x2.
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
        // Chooses by type alone, whatever variableId is: null or any BaseNotificationLocalModel
        // becomes the notification and true is returned. An object of another type changes nothing
        // and returns false.
        boolean variableSet = true;
        if (variable == null || variable instanceof BaseNotificationLocalModel) {
            setNotification((BaseNotificationLocalModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable BaseNotificationLocalModel notification) {
        this.mNotification = notification;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 survives: after invalidateAll then setNotification the
            // flags are 0x3 until executeBindings.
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

    /**
     * All bits are set at start; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
