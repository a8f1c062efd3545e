/*
 * Binds the amount-entry screen together with its included toolbar binding. Dirty bit 0x1 means
 * the toolbar binding changed, 0x2 means the view model was set and 0x4 means a full invalidation.
 * executeBindings rewires the two text watchers and the confirm button only when 0x2 or 0x4 is
 * set, and always forwards to the toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach into the toolbar, so both bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.rennenia.viewModels.order.RequireAmountViewModel;
import com.valvavan.shopper.R;

/**
 * RequireAmountBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_require_amount.xml: the views are found by id, the included layouts are bound, and the view model hears the
 * amount and its confirmation (the reference field) as they are typed and the confirm button's tap.
 */
public class RequireAmountBindingImpl extends RequireAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 5 is the toolbar include and the rest come from the id
        // table. The include entry is filed under slot 0, the view that directly contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.amount_edit_text, 2);
        sViewsWithIds.put(R.id.reference_edit_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.description_text, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RequireAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RequireAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange handles. Slot 5 holds that binding, not a plain view.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[4]
            , (EmptyStateBinding) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once this binding contains the toolbar binding, a rebind requested by the toolbar is
        // passed up to this one, which runs it through executeBindingsOn.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On the next pass, the 0x4 bit alone makes the 0x6 test true, so the listeners
                // are rewired, or cleared when there is no view model.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, otherwise a full invalidation would rebind this screen
        // but not the included layout.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, because it only runs as part of this
        // binding's executeBindings.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unlike a bare instanceof test, this accepts null. setVariable(id, null) clears the view
        // model, and the next pass removes the watchers and the click listener. Any other type
        // returns false, and variableId is never checked.
        if (variable == null || variable instanceof RequireAmountViewModel) {
            setViewModel((RequireAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequireAmountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(EmptyStateBinding IncludedToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A whole-object change on the toolbar sets 0x1 and returns true, which requests a
            // rebind. Changes to a single field return false and are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter that runs during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. The click lambda captures this local and keeps calling the view
        // model current at this pass until a later pass replaces the listener.
        RequireAmountViewModel viewModel = this.viewModel;
        // For example, setViewModel(vm) leaves 0x2, and 0x2 & 0x6 is nonzero, so the watchers go
        // on. A toolbar-only change leaves 0x1, 0x1 & 0x6 is 0, and the listeners stay as they
        // were.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // The view model method is the after-text-changed callback. setTextWatcher removes the
            // watcher it installed before, so repeated passes never stack watchers on one field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(amountEditText, null, null, viewModel::onFirstAmountChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(referenceEditText, null, null, viewModel::onSecondAmountChanged, null);
            confirmButton.setOnClickListener(v -> viewModel.submitAmounts());
        } else if ((dirtyFlags & 0x6L) != 0) {
            // Reached when the view model is null. The same calls with null arguments remove the
            // earlier watchers and the click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(amountEditText, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(referenceEditText, null, null, null, null);
            confirmButton.setOnClickListener(null);
        }
        // Runs regardless of the flags, because the toolbar binding returns early when it has
        // nothing pending.
        executeBindingsOn(includedToolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
