/*
 * Concrete binding of the help-centre option layout. The constructor maps five views (the root,
 * the option container, the count, and two texts the layout marks for binding) and schedules a
 * first full bind. setOption stores the model, sets bit 0x1 under the lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the flags, then writes the option's title
 * and description into the two texts when either bit 0x1 or the full-refresh bit 0x2 is set. A
 * null option clears both texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * OptionHelpCenterItemBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/view_option_help_center.xml. The option's title and description are written into its two texts.
 */
public class OptionHelpCenterItemBindingImpl extends OptionHelpCenterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_option, 1);
        // Slots 1 and 2 come from these ids, slot 0 is the root, and slots 3 and 4 are filled from
        // views the layout tags for binding.
        sViewsWithIds.put(R.id.view_count, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public OptionHelpCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionHelpCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Tags are cleared once the views are captured, so a later mapping does not read them as
        // binding tags.
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, apart from setOption's 0x1; executeBindings' mask
                // 0x3 reacts to either.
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
        // Only the value's type is checked, not variableId. Null or a HelpCenterModel is set;
        // anything else returns false and leaves the binding unchanged.
        if (variable == null || variable instanceof HelpCenterModel) {
            setOption((HelpCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable HelpCenterModel Option) {
        this.mOption = Option;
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
            // Flags are copied and cleared inside the lock, so a setter that runs during this bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both texts come from the same model even if setOption runs
        // meanwhile.
        HelpCenterModel option = mOption;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null option sets both texts to null. For example, after invalidateAll the flags
            // are 0x2, and 0x2 & 0x3 is nonzero, so the texts are written.
            mboundView3.setText(option == null ? null : option.getTitle());
            mboundView4.setText(option == null ? null : option.getDescription());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
