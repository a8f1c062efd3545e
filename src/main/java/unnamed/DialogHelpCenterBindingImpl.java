/*
 * Builds the help-centre binding from an inflated view tree. A static table maps fifteen view ids
 * to slots 1 to 15, and mapBindings fills a 16-slot array from it, with slot 0 holding the root
 * FrameLayout. The private constructor hands slots 1 to 15 to the parent in its declared order.
 * The binding then has no variables or observed fields, so a binding pass only clears the dirty
 * bit that construction and invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.shopper.R;

/**
 * DialogHelpCenterBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/dialog_help_center.xml. The layout holds no expressions: the views are found by id.
 */
public class DialogHelpCenterBindingImpl extends DialogHelpCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with the array slot its view lands in, and these numbers must agree
        // with the casts in the constructor; for example, R.id.image_view goes to slot 4, which is
        // cast to ImageView for imageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.button_primary, 2);
        sViewsWithIds.put(R.id.button_secondary, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.lyt_order_details, 5);
        sViewsWithIds.put(R.id.lyt_root, 6);
        sViewsWithIds.put(R.id.text_view_message, 7);
        sViewsWithIds.put(R.id.text_view_order_id, 8);
        sViewsWithIds.put(R.id.text_view_store_address, 9);
        sViewsWithIds.put(R.id.text_view_store_name, 10);
        sViewsWithIds.put(R.id.text_view_subtitle, 11);
        sViewsWithIds.put(R.id.text_view_title, 12);
        sViewsWithIds.put(R.id.text_view_user_address, 13);
        sViewsWithIds.put(R.id.text_view_user_address_label, 14);
        sViewsWithIds.put(R.id.view_background, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen ids in the table; adding an id means
        // raising this count and extending the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed as local field count means nothing in this layout is observed, which
        // matches onFieldChange returning false for every field.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag stores this binding on the
        // same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables
        return false;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
