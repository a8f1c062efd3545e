/*
 * Connects the activation screen's three listeners to the view model, and passes lifecycle,
 * invalidation and pending-binding checks on to the included toolbar binding. Pending work is a
 * bit mask: 0x1 marks a toolbar change, 0x2 a new view model, and 0x4 is what invalidateAll
 * writes. Setters and change callbacks change the mask under the object's lock. executeBindings
 * takes and clears the mask in one locked step before acting. It rewrites the listeners only when
 * 0x2 is set, while the toolbar's bindings run on every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.profile.ShopperActivateViewModel;
import com.valvavan.shopper.R;

/**
 * ActivateUserBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_activate_user.xml. Its only expressions are the listeners below; the views are found by id, the included layouts are bound and the variables are kept for the screen.
 * button_select_stores: onClick="@{() -> viewModel.openPhysicalStores()}".
 * check_box_terms: onCheckedChanged="@{viewModel::onTermsCheckChanged}".
 * button_activate: onClick="@{() -> viewModel.continueActivationProcess()}".
 */
public class ActivateUserBindingImpl extends ActivateUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 6 the views
        // with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under view 0, is tagged layout_toolbar and is placed in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot; the indices must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_terms, 2);
        sViewsWithIds.put(R.id.button_select_stores, 3);
        sViewsWithIds.put(R.id.check_box_terms, 4);
        sViewsWithIds.put(R.id.text_terms_condition, 5);
        sViewsWithIds.put(R.id.button_activate, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivateUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-slot array that the private
        // constructor splits into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivateUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange treats local field 0 as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (ScrollView) bindings[2]
            , (Button) bindings[3]
            , (CheckBox) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag below then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        // Starts the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any bits already pending are replaced by 0x4.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this mask or the toolbar binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId is never checked: any null or ShopperActivateViewModel value becomes the view
        // model, and every other value is refused with false.
        if (variable == null || variable instanceof ShopperActivateViewModel) {
            setViewModel((ShopperActivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopperActivateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings checks before resetting the three listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding; the rebind itself is scheduled, not run here.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observed values follow the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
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
            // Reading and zeroing the mask in one locked step means bits set during this pass stay
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a final local so the lambdas capture the model as it is in this pass, not
        // later assignments.
        final ShopperActivateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // A null model installs null listeners, which removes any earlier ones.
            this.buttonSelectStores.setOnClickListener(viewModel == null ? null : v -> viewModel.openPhysicalStores());
            this.checkBoxTerms.setOnCheckedChangeListener(viewModel == null ? null : (v, checked) -> viewModel.onTermsCheckChanged(v, checked));
            this.buttonActivate.setOnClickListener(viewModel == null ? null : v -> viewModel.continueActivationProcess());
        }
        // The toolbar's own bindings are executed whatever the mask held.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites the mask with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
