/*
 * Looks up the call options dialog's six views through an id-to-slot table, passes them to the
 * abstract binding and keeps the root LinearLayout. The dirty mask has a single bit. invalidateAll
 * sets it and requests a rebind, executeBindings clears it without touching any view, and
 * setVariable refuses every variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.shopper.R;

/**
 * DialogCallOptionsBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/dialog_call_options.xml. The layout binds no
 * expressions: the views are found by id.
 */
public class DialogCallOptionsBindingImpl extends DialogCallOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow this table; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.imageView_close, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.button_call, 3);
        sViewsWithIds.put(R.id.button_auto_call, 4);
        sViewsWithIds.put(R.id.linearLayout_log, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogCallOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCallOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots are picked out of order:
        // auto call 4, call 3, close 1, log 5, list 6, title 2.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on the root view.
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
        // There are no variables, so every id and value is refused.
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

    /**
     * All bits stay set until the first executeBindings, so a new binding reports pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
