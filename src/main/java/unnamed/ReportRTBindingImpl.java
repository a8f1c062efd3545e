/*
 * Concrete binding for dialog_report_rt.xml. The static block lists the two views that have ids,
 * with their slots. The public constructor maps the root and those views into a three-slot array,
 * and the private one hands the button and the list to ReportRTBinding and keeps the FrameLayout
 * root. setViewModel and invalidateAll set dirty bits and request a rebind; executeBindings clears
 * them and puts a click listener on the send button that calls the current view model's
 * sendIncident.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.order.IncidentsViewModel;
import com.valvavan.shopper.R;

/**
 * ReportRTBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/dialog_report_rt.xml. Expressions of the layout:
 * button_send: onClick="@{() -> viewModel.sendIncident()}".
 */
public class ReportRTBindingImpl extends ReportRTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, 1 the reasons list and 2 the send button; the private constructor
        // reads these indexes back.
        sViewsWithIds.put(R.id.rv_reasons, 1);
        sViewsWithIds.put(R.id.button_send, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ReportRTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportRTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes first because ReportRTBinding takes the button before the list;
        // swapping the indexes would make the casts fail.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and 0x1 a new view model; executeBindings tests
                // neither bit and rebinds the listener whenever it runs.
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
        return false;
    }

    public void setViewModel(@Nullable IncidentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Copied to a local so the listener keeps the view model present at bind time; a later
        // setViewModel reaches the button only after the next executeBindings.
        IncidentsViewModel viewModel = mViewModel;
        // With no view model the button gets a null listener, so clicks on it do nothing.
        buttonSend.setOnClickListener(viewModel != null ? v -> viewModel.sendIncident() : null);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
