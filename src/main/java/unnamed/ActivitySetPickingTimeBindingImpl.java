/*
 * Binds the picking-time screen: its two buttons get click listeners that call into the
 * SetPickingTimeViewModel held in mModel. setModel, reached directly or through setVariable,
 * stores the model and sets dirty bit 0x1. executeBindings later copies and clears the bits under
 * the lock and rebuilds both listeners only when bit 0x1 was set. Nothing is observed, so
 * onFieldChange has no cases.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.SetPickingTimeViewModel;
import com.valvavan.shopper.R;

/**
 * ActivitySetPickingTimeBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_set_picking_time.xml. Its only expressions are the listeners below; the views are found by id and the variables are kept for the screen.
 * button_chat: onClick="@{() -> model.openStorekeeperChat()}".
 * button_start_picking: onClick="@{() -> model.showRequestRtDialog()}".
 */
public class ActivitySetPickingTimeBindingImpl extends ActivitySetPickingTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the list and the two buttons; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view_products, 1);
        sViewsWithIds.put(R.id.button_chat, 2);
        sViewsWithIds.put(R.id.button_start_picking, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetPickingTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetPickingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object feeds this binding.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id is not checked: any id paired with null or a SetPickingTimeViewModel sets the
        // model and returns true, and any other value returns false.
        if (variable == null || variable instanceof SetPickingTimeViewModel) {
            setModel((SetPickingTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SetPickingTimeViewModel Model) {
        this.mModel = Model;
        // Marks the model bit under the same lock that executeBindings uses.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange informs observers of this binding that its properties changed;
        // requestRebind schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen in one lock, so a setModel racing with this pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local, so the lambdas capture the model of this pass and not a
        // later one.
        final SetPickingTimeViewModel model = mModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null model both listeners are cleared; for example, setModel(null) sets bit
            // 0x1 and the next pass removes both.
            this.buttonChat.setOnClickListener(model != null ? v -> model.openStorekeeperChat() : null);
            this.buttonStartPicking.setOnClickListener(model != null ? v -> model.showRequestRtDialog() : null);
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
