/*
 * Binds the add-product screen to an AddManuallyProductViewModel: it fills the name and
 * buy-instructions texts, enables the add button from a form-validity LiveData, and passes the
 * view model to three included layouts (sale type, unity and weight). LiveData changes arrive
 * through onFieldChange, and setViewModel and invalidateAll also mark work to do; each of these
 * sets bits in mDirtyFlags under a lock on this, and the last two request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views whose mask
 * matches. It then runs the included bindings. The constructor must assign every view field before
 * its final invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.activities.AddManuallyProductActivity;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.rennenia.viewModels.AddWhimModel;
import com.valvavan.rennenia.viewModels.SaleType;
import com.valvavan.shopper.R;

/**
 * The superclass receives the views cast in the constructor and holds the view fields used here;
 * the sale-type include is kept locally in saleTypeBinding instead.
 */
public class AddManuallyProductBindingImpl extends AddManuallyProductBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    private final LayoutWhimSelectSaleTypeBinding saleTypeBinding;
    // Bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;

    static {
        // Ten slots are mapped: 0 is the root, 1 the content layout, 2 to 4 the bound edit text,
        // text view and button, 5 to 7 the three includes, and 8 and 9 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three includes sit inside slot 1, the content LinearLayout, and their bindings land
        // in slots 5, 6 and 7 in the order of the name array.
        sIncludes.setIncludes(1, new String[]{"layout_whim_select_sale_type", "layout_whim_unity", "layout_whim_weight"},
                new int[]{5, 6, 7},
                new int[]{R.layout.layout_whim_select_sale_type, R.layout.layout_whim_unity, R.layout.layout_whim_weight});
        // Views that are located by id but never bound: the toolbar goes to slot 8 and the price
        // text to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textView_price, 9);
    }

    public AddManuallyProductBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 10-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddManuallyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local ids 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (Toolbar) bindings[8]
                , (LayoutWhimUnityBinding) bindings[6]
                , (LayoutWhimWeightBinding) bindings[7]
        );
        this.addItemButton.setTag(null);
        this.editTextName.setTag(null);
        this.buyInstructionsTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.saleTypeBinding = (LayoutWhimSelectSaleTypeBinding) bindings[5];
        // Registering the includes as contained bindings ties them to this one;
        // hasPendingBindings, invalidateAll and setLifecycleOwner below also forward to each of
        // them explicitly.
        setContainedBinding(this.saleTypeBinding);
        setContainedBinding(this.whimUnits);
        setContainedBinding(this.whimWeight);
        setRootTag(root);
        // Requests the first full pass, so every field executeBindings() reads has to be assigned before this
        // call.
        invalidateAll();
    }

    /**
     * Reports true while this binding has any dirty bit or any of the three includes has pending
     * work; the lock is released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (saleTypeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.whimUnits.hasPendingBindings()) {
            return true;
        }
        if (this.whimWeight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything stale here and in each include, then schedules one rebind; executeBindings
     * runs later, not inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them; bit 0x20 alone falls inside every
            // mask tested in executeBindings().
            mDirtyFlags = 0x20L;
        }
        saleTypeBinding.invalidateAll();
        this.whimUnits.invalidateAll();
        this.whimWeight.invalidateAll();
        requestRebind();
    }

    /**
     * The owner is passed to the includes as well, so their LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        saleTypeBinding.setLifecycleOwner(lifecycleOwner);
        this.whimUnits.setLifecycleOwner(lifecycleOwner);
        this.whimWeight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for fieldId 0 of a known local id, which tells the framework a rebind is
     * needed; every other case returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids match the updateLiveDataRegistration() calls in executeBindings():
            // 1 is the whim model LiveData and 3 the
            // button-enabled LiveData.
            case 0 :
                return onUnityBindingChanged((LayoutWhimUnityBinding) object, fieldId);
            case 1 :
                return onWhimModelChanged((LiveData<AddWhimModel>) object, fieldId);
            case 2 :
                return onWeightBindingChanged((LayoutWhimWeightBinding) object, fieldId);
            case 3 :
                return onButtonEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits set by the four handlers are 0x1 for the unity include, 0x2 for the whim LiveData, 0x4
     * for the weight include and 0x8 for the button LiveData; setViewModel adds 0x10.
     */
    private boolean onUnityBindingChanged(LayoutWhimUnityBinding LayoutWhimUnityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWhimModelChanged(LiveData<AddWhimModel> whimModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeightBindingChanged(LayoutWhimWeightBinding LayoutWhimWeightBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonEnabledChanged(LiveData<Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * variableId is ignored and the setter is chosen by runtime type: an activity goes to
     * setActivity, null or a view model goes to setViewModel, and anything else returns false, so
     * passing null always clears the view model, never the activity.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof AddManuallyProductActivity) {
            setActivity((AddManuallyProductActivity) variable);
        } else if (variable == null || variable instanceof AddManuallyProductViewModel) {
            setViewModel((AddManuallyProductViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The activity is only stored; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    @Override
    public void setActivity(AddManuallyProductActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Bit 0x10 makes the next pass fetch both LiveData again from the new view model, register
     * their observers again and hand the model to the includes.
     */
    @Override
    public void setViewModel(AddManuallyProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and false are what the views receive when the view model, a
        // LiveData or its value is null.
        String whimModelBuyInstructions = null;
        AddManuallyProductViewModel viewModel = this.mViewModel;
        boolean buttonEnabled = false;
        String whimModelProductName = null;
        Boolean buttonEnabledGet = null;
        SaleType whimModelGetSaleType = null;
        LiveData<AddWhimModel> whimModelLiveData = null;
        AddWhimModel whimModel = null;
        LiveData<Boolean> ButtonEnabled = null;

        // Each mask is the union of the bits that make its values stale; when only the whim
        // LiveData changed (0x2), masks 0x3a and 0x32 match and the name, instructions and
        // sale-type layouts update, while 0x38 fails and the button is left alone.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        whimModelLiveData = viewModel.getWhimLiveData();
                    } else {
                        whimModelLiveData = null;
                    }
                    // Registered under id 1 so that onFieldChange sends its changes to onWhimModelChanged.
                    updateLiveDataRegistration(1, whimModelLiveData);

                    // getValue() gives the model current at this pass; a later change to it comes
                    // back through onWhimModelChanged as bit 0x2.
                    if (whimModelLiveData != null) {
                        whimModel = whimModelLiveData.getValue();
                    }

                    if (whimModel != null) {
                        whimModelBuyInstructions = whimModel.getBuyInstructions();
                        whimModelGetSaleType = whimModel.getSaleType();
                        whimModelProductName = whimModel.getName();
                    } else {
                        whimModelBuyInstructions = null;
                        whimModelGetSaleType = null;
                        whimModelProductName = null;
                    }
            }
            // getFormValidity() is fetched again and registered under id 3; a null LiveData or
            // null value becomes false through safeUnbox, so the button stays disabled until the
            // form is reported valid.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    ButtonEnabled = viewModel.getFormValidity();
                } else {
                    ButtonEnabled = null;
                }
                updateLiveDataRegistration(3, ButtonEnabled);

                buttonEnabledGet = null;
                if (ButtonEnabled != null) {
                    buttonEnabledGet = ButtonEnabled.getValue();
                }
                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.addItemButton.setEnabled(buttonEnabled);
        }
        // All four updates share mask 0x32 because they come from the same AddWhimModel; its sale
        // type drives both the unity and weight layouts, and each receives null when there is no
        // model.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.editTextName, whimModelProductName);
            TextViewBindingAdapter.setText(this.buyInstructionsTextView, whimModelBuyInstructions);
            SaleTypeBindingAdapter.bindUnityLayout(this.whimUnits.getRoot(), whimModelGetSaleType);
            SaleTypeBindingAdapter.bindWeightLayout(this.whimWeight.getRoot(), whimModelGetSaleType);
        }
        // Includes receive the view model only when it was replaced or on a full invalidate
        // (0x30), not when one of the LiveData changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.saleTypeBinding.setViewModel(viewModel);
            this.whimUnits.setViewModel(viewModel);
            this.whimWeight.setViewModel(viewModel);
        }
        // The includes' own pending bindings run at the end of every pass, even when no bit of
        // this binding concerned them.
        ViewDataBinding.executeBindingsOn(this.saleTypeBinding);
        ViewDataBinding.executeBindingsOn(this.whimUnits);
        ViewDataBinding.executeBindingsOn(this.whimWeight);
    }
}
