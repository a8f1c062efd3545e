/*
 * Binds the new-shopper activation screen's views into fields and keeps an included child binding
 * in step with this one. The static tables tell mapBindings where each view lands in a seven-slot
 * array, and the private constructor hands those slots to the superclass. mDirtyFlags records why
 * a rebind is due. Setting the view model, a change reported by the included binding, or
 * invalidateAll each set a bit and request a rebind. executeBindings clears the bits and only
 * rebinds the included layout, since no view here reads the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.rennenia.flows.newactivation.viewmodels.NewShopperActivationViewModel;
import com.valvavan.shopper.R;

/**
 * ShopperActivationBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_new_shopper_activation.xml. The layout holds no expressions: the views are found by id, the included layouts are bound and the variables are kept for the screen.
 */
public class ShopperActivationBindingImpl extends ShopperActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1, 2, 4, 5 and 6 are views found by id, and 3 holds
        // the included layout declared under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.activation_image, 2);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.message_text, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ShopperActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopperActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; its id 0 is the included binding, which
        // onFieldChange routes to onChangeIncludedState.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[1]
            , (ImageView) bindings[2]
            , (EmptyStateBinding) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings read; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 marks an included-binding change and 0x2 a
                // new view model.
                mDirtyFlags = 0x4L;
        }
        includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The match is made on the object's type only: null or a NewShopperActivationViewModel is
        // taken as the view model and true is returned, while any other object is refused with
        // false.
        if (variable == null || variable instanceof NewShopperActivationViewModel) {
            setViewModel((NewShopperActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewShopperActivationViewModel ViewModel) {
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
        includedState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedState((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedState(EmptyStateBinding IncludedState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit lets the base class schedule a rebind
                    // for the included change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedState);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
