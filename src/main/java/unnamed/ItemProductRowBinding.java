/*
 * Binds a product row layout whose root is a RelativeLayout, with a separator, an icon, a title, a
 * charge and a comment view. The layout has no variables or observed fields. mapBindings fills six
 * slots, and the private constructor passes them to the base class, marks everything dirty and
 * schedules a rebind. executeBindings only clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class ItemProductRowBinding extends ItemProductRowBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRoot;

    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 5, which is why mapBindings is asked for
        // 6 slots.
        sViewsWithIds = new SparseIntArray();
        ItemProductRowBinding.sViewsWithIds.put(R.id.view_separator, 1);
        ItemProductRowBinding.sViewsWithIds.put(R.id.imageView_icon, 2);
        ItemProductRowBinding.sViewsWithIds.put(R.id.textView_title, 3);
        ItemProductRowBinding.sViewsWithIds.put(R.id.textView_charge, 4);
        ItemProductRowBinding.sViewsWithIds.put(R.id.textView_comment, 5);
    }

    public ItemProductRowBinding(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, ItemProductRowBinding.sIncludes, ItemProductRowBinding.sViewsWithIds));
    }

    private ItemProductRowBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base constructor takes the views in a different order than their slots: icon 2,
        // charge 4, comment 5, title 3, separator 1. A new view must therefore be added to both
        // the table and this argument list.
        super(dataBindingComponent, view, 0, (ImageView)array[2], (TextView)array[4], (TextView)array[5], (TextView)array[3], (View)array[1]);
        this.mDirtyFlags = -1L;
        (this.mRoot = (RelativeLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // invalidateAll overwrites the -1 set above with 1, so hasPendingBindings is true until
        // the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
