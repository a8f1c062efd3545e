/*
 * Binds one TextView to two variables, a WidgetComponentInfo and a link-renderer flag. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings then takes and clears those bits and, if any of the three is set, passes
 * the info's text and the flag to OrderTextBindings.setUnderlinedLabel. The constructor ends in
 * invalidateAll, so the first pass writes the view before either variable is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo;
import com.valvavan.shopper.R;

/**
 * ViewWidgetLabelBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/view_widget_label.xml. The label's text and underline come from the variables, through the underlinedLabel adapter.
 */
public class ViewWidgetLabelBindingImpl extends ViewWidgetLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public ViewWidgetLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewWidgetLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // bindings[0] is the root TextView. Its tag, which mapBindings used to find it, is
        // cleared, and setRootTag then ties the root to this binding.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no setter and only forces a full pass; the 0x7 mask in
                // executeBindings includes it, so assigning it alone is enough.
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
        // The setter is chosen by the value's type alone. A null is taken as a null
        // WidgetComponentInfo, which clears the info, so a null Boolean never reaches
        // setIsLinkRenderer.
        if (variable == null || variable instanceof WidgetComponentInfo) {
            setComponentInfo((WidgetComponentInfo) variable);
        }
        else if (variable instanceof Boolean) {
            setIsLinkRenderer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable WidgetComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setIsLinkRenderer(boolean IsLinkRenderer) {
        this.mIsLinkRenderer = IsLinkRenderer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and zeroed inside the lock, so a setter that runs meanwhile sets
        // its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WidgetComponentInfo componentInfo = mComponentInfo;
        boolean isLinkRenderer = mIsLinkRenderer;
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null info the adapter gets an empty text rather than null; for example, a
            // null info with the flag true passes an empty text and true.
            OrderTextBindings.setUnderlinedLabel(this.mboundView0, componentInfo != null ? componentInfo.getText() : "", isLinkRenderer);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
