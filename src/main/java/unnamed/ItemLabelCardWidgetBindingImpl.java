/*
 * Binds a label card layout. On construction it finds the root LinearLayout, the action image and
 * the label text view, then schedules a first rebind. setComponentInfo, or setVariable, stores a
 * WidgetComponentInfo and marks it dirty. executeBindings, run later by ViewDataBinding, copies
 * that object's text into the label. The dirty bits live in mDirtyFlags under the instance lock:
 * bit 0x1 means the component info changed, and bit 0x2 means everything must be redrawn.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.network.models.widget.WidgetComponentInfo;
import com.valvavan.shopper.R;

/**
 * ItemLabelCardWidgetBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/item_label_card_widget.xml. The card's label shows the text of componentInfo.
 */
public class ItemLabelCardWidgetBindingImpl extends ItemLabelCardWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices in the bindings array start after the root at slot 0, so the two views with ids
        // take slots 1 and 2 and mapBindings below is sized 3.
        sViewsWithIds.put(R.id.image_view_action, 1);
        sViewsWithIds.put(R.id.text_view_label, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLabelCardWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLabelCardWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set here; executeBindings tests mask 0x3, so this bit
                // alone makes the label rewrite.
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
        // Any variableId is accepted, because only the value's type is checked; a null value
        // clears the component info.
        if (variable == null || variable instanceof WidgetComponentInfo) {
            setComponentInfo((WidgetComponentInfo) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WidgetComponentInfo componentInfo = mComponentInfo;
        // Example: after setComponentInfo the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // label updates; with flags 0 the view is left untouched. A null componentInfo sets the
        // label text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textViewLabel.setText(componentInfo != null ? componentInfo.getText() : null);
        }
    }

    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll,
     * because field initialisers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
