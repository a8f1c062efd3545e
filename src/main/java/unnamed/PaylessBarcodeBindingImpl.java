/*
 * Connects the Payless barcode layout's views to a PaylessBarcodeViewModel. The constructor maps
 * the seven binding slots; after that, setViewModel or a toolbar change sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings takes and clears those bits under the lock and, when the
 * view model bit is set, attaches the click listeners. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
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
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.payless.PaylessBarcodeViewModel;
import com.valvavan.shopper.R;

/**
 * PaylessBarcodeBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_payless_barcode.xml. Its only expressions are the listeners below; the views are found by id, the included layouts are bound and the variables are kept for the screen.
 * text_view_pin_code: onClick="@{() -> viewModel.openPinCode()}".
 * button_retry: onClick="@{() -> viewModel.updatePaylessBarcode()}".
 */
public class PaylessBarcodeBindingImpl extends PaylessBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the included toolbar placed inside slot 0,
        // and 2 to 6 are the views found by id. The casts in the private constructor rely on these
        // indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.text_view_instructions, 3);
        sViewsWithIds.put(R.id.image_view_barcode, 4);
        sViewsWithIds.put(R.id.text_view_pin_code, 5);
        sViewsWithIds.put(R.id.button_retry, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PaylessBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PaylessBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is the toolbar binding that onFieldChange watches.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view; setRootTag then stores this binding on
        // the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as part of this one, so its updates run through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x1 marks a toolbar change and 0x2 a new view
                // model.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId is not checked. Any id with null or a PaylessBarcodeViewModel sets the view
        // model and returns true; any other object returns false.
        if (variable == null || variable instanceof PaylessBarcodeViewModel) {
            setViewModel((PaylessBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaylessBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyChange tells observers of this binding that its properties changed; requestRebind
        // then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returns true only for BR._all, which sets bit 0x1 and makes the caller ask for a
                // rebind.
                return onChangeToolbarLayout((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas capture this local, so the listeners keep calling the view model that was
        // current at binding time. A null view model removes both listeners.
        final PaylessBarcodeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.textViewPinCode.setOnClickListener(viewModel != null ? v -> viewModel.openPinCode() : null);
            this.buttonRetry.setOnClickListener(viewModel != null ? v -> viewModel.updatePaylessBarcode() : null);
        }
        // Runs the toolbar's pending bindings after this binding's own work.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Starts with every bit set, so the first executeBindings sees each change as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
