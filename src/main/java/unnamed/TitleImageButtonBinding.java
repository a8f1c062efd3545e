/*
 * Data binding for a layout with a title, a main image and a primary button: it maps the views,
 * hands them to the superclass and binds no expressions. Its dirty flags only mark a pending
 * rebind, set by invalidateAll, cleared under the same lock by executeBindings and read by
 * hasPendingBindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class TitleImageButtonBinding extends AbstractTitleImageButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers within the mapBindings array; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.imageView_main_image, 2);
        sViewsWithIds.put(R.id.button_primary, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TitleImageButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root and the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private TitleImageButtonBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The superclass takes button, image, then title, hence slots 3, 2 and 1 in that order.
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag once the views have been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
