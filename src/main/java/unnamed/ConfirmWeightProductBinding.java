/*
 * Binds the weight-confirmation screen's views to its view model using a bit set of dirty flags.
 * Bits are set when the view model, a watched LiveData or an included binding changes.
 * executeBindings reads and clears those bits and updates only the views that depend on them. Six
 * included layout bindings are held as children, and invalidation, the lifecycle owner,
 * pending-state checks and binding execution are all passed on to them. A tap on the tutorial text
 * goes through a click dispatcher to onClick, which asks the view model to show the tutorial.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.ScreenConfigurationModel;
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel;
import com.valvavan.shopper.R;

public class ConfirmWeightProductBinding extends ConfirmWeightBindingBase implements ClickDispatcher.ClickCallback {

    /**
     * Tells mapBindings which included layouts sit inside which parent view, out of 14 binding
     * slots in all. The view in slot 2 holds two included layouts, in slots 6 and 7. The view in
     * slot 3 holds four, in slots 8 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 12 and 13 so that
     * mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_confirm_weight_product", "layout_product_substitution"},
            new int[] {6, 7},
            new int[] {R.layout.layout_confirm_weight_product, R.layout.layout_product_substitution});
        sIncludes.setIncludes(3, 
            new String[] {"layout_product_unit_found", "layout_total_product_weight", "layout_total_price_label_weight", "layout_total_price_weight"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.layout_product_unit_found, R.layout.layout_total_product_weight, R.layout.layout_total_price_label_weight, R.layout.layout_total_price_weight});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.button_found_container, 13);
    }
    /**
     * Dirty bits 0x1 through 0x100 match local field ids 0 to 8 as set in onFieldChange. 0x200
     * marks a new view model, 0x400 a full invalidation, and 0x800 and 0x1000 record which
     * price-input branch was taken. Starting at -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * Click listener for the tutorial text, built in the constructor with source id 1 and attached
     * during a full binding pass.
     */
    private final View.OnClickListener callback;

    public ConfirmWeightProductBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns one object per slot, 14 in all,
        // indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConfirmWeightProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids this binding can observe, 0 to 8, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 9
            , (Button) bindings[4]
            , (LinearLayout) bindings[13]
            , (LayoutConfirmWeightProductBinding) bindings[6]
            , (LayoutProductSubstitutionBinding) bindings[7]
            , (LayoutProductUnitFoundBinding) bindings[8]
            , (LayoutTotalPriceLabelWeightBinding) bindings[10]
            , (LayoutTotalPriceWeightBinding) bindings[11]
            , (LayoutTotalProductWeightBinding) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (Toolbar) bindings[12]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use.
        this.buttonConfirm.setTag(null);
        // Registering the included bindings as children lets them be rebound together with this
        // one.
        setContainedBinding(this.confirmWeightProductLayout);
        setContainedBinding(this.productSubstitutionLayout);
        setContainedBinding(this.productUnitFoundLayout);
        setContainedBinding(this.totalPriceLabelWeightLayout);
        setContainedBinding(this.totalPriceWeightLayout);
        setContainedBinding(this.totalProductWeightLayout);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.tutorialText.setTag(null);
        this.labelWeightText.setTag(null);
        setRootTag(root);
        callback = new ClickDispatcher(this, 1);
        // Schedules the first binding pass, and the included bindings are invalidated along with
        // it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock the change handlers use. The children are
        // then checked one by one, and any pending child makes this return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmWeightProductLayout.hasPendingBindings()) {
            return true;
        }
        if (productSubstitutionLayout.hasPendingBindings()) {
            return true;
        }
        if (productUnitFoundLayout.hasPendingBindings()) {
            return true;
        }
        if (totalProductWeightLayout.hasPendingBindings()) {
            return true;
        }
        if (totalPriceLabelWeightLayout.hasPendingBindings()) {
            return true;
        }
        if (totalPriceWeightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass refresh every view. That includes the tutorial click listener, which
                // is attached only when 0x400 is set.
                mDirtyFlags = 0x400L;
        }
        confirmWeightProductLayout.invalidateAll();
        productSubstitutionLayout.invalidateAll();
        productUnitFoundLayout.invalidateAll();
        totalProductWeightLayout.invalidateAll();
        totalPriceLabelWeightLayout.invalidateAll();
        totalPriceWeightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the dirty bit 1 << id. Ids 2, 3 and 5 are the LiveData
        // objects registered in executeBindings. An unknown id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalWeight((LayoutTotalPriceWeightBinding) object, fieldId);
            case 1 :
                return onChangeTotalPrice((LayoutTotalProductWeightBinding) object, fieldId);
            case 2 :
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeScreenConfig((LiveData<ScreenConfigurationModel>) object, fieldId);
            case 4 :
                return onChangeLabelWeight((LayoutTotalPriceLabelWeightBinding) object, fieldId);
            case 5 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeSubstitutionState((LayoutConfirmWeightProductBinding) object, fieldId);
            case 7 :
                return onChangeUnitFound((LayoutProductUnitFoundBinding) object, fieldId);
            case 8 :
                return onChangeWeightInput((LayoutProductSubstitutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalWeight(LayoutTotalPriceWeightBinding TotalWeight, int fieldId) {
        // Field id 0 means the whole observed object changed. Only that case sets the bit and asks
        // for a rebind; any other property id is ignored, here and in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2, 0x10, 0x40, 0x80 and 0x100 appear in none of the masks
                    // executeBindings tests. They only make this binding pending, and the children
                    // then refresh themselves through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalPrice(LayoutTotalProductWeightBinding TotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(LiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 belongs to the price-input enabled LiveData, which sets the weight
                    // label's alpha and enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenConfig(LiveData<ScreenConfigurationModel> screenConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 belongs to the screen-configuration LiveData, which decides whether the
                    // units-found layout is shown.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelWeight(LayoutTotalPriceLabelWeightBinding LabelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 belongs to the confirm-enabled LiveData, which drives the confirm
                    // button.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubstitutionState(LayoutConfirmWeightProductBinding SubstitutionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitFound(LayoutProductUnitFoundBinding UnitFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightInput(LayoutProductSubstitutionBinding WeightInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each child lets their LiveData expressions observe under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        confirmWeightProductLayout.setLifecycleOwner(lifecycleOwner);
        productSubstitutionLayout.setLifecycleOwner(lifecycleOwner);
        productUnitFoundLayout.setLifecycleOwner(lifecycleOwner);
        totalProductWeightLayout.setLifecycleOwner(lifecycleOwner);
        totalPriceLabelWeightLayout.setLifecycleOwner(lifecycleOwner);
        totalPriceWeightLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is not checked because the only dispatcher has id 1. A null view model
        // makes the tap do nothing.
        BaseConfirmWeightProductViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showWeightTrainingTutorial();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 44 is the binding-resource id of the view model variable. Null is accepted so the view
        // model can be cleared. Any other id or type returns false.
        if (variableId == 44 && (variable == null || variable instanceof OrderChangeProductViewModel)) {
            setViewModel((OrderChangeProductViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderChangeProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every mask except the click-listener one, so a new view model refreshes
            // every view that depends on it and registers the LiveData objects again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderChangeProductViewModel viewModel = mViewModel;
        float labelWeightAlpha = 0.0F;
        boolean priceInputEnabled;
        boolean showUnits;
        boolean notReplaceProductAction;
        boolean confirmEnabled;
        // 0x62c is the union of the masks below that need values from the view model. If none of
        // those bits is set, the else branch gives every local its default and nothing is read.
        if ((dirtyFlags & 0x62cL) != 0) {
            long priceInputDirtyFlags = dirtyFlags & 0x604L;
            if (priceInputDirtyFlags != 0) {
                LiveData<Boolean> priceInputEnabledState;
                if (viewModel != null) {
                    priceInputEnabledState = viewModel.getPriceInputEnabledState();
                } else {
                    priceInputEnabledState = null;
                }
                // Watches this LiveData under field id 2, so its later changes come back through
                // onFieldChange case 2 and set bit 0x4.
                updateLiveDataRegistration(2, priceInputEnabledState);
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // LiveData therefore leaves the price input disabled and the label at half alpha.
                priceInputEnabled = ViewDataBinding.safeUnbox(priceInputEnabledState != null ? priceInputEnabledState.getValue() : null);
                if (priceInputDirtyFlags != 0) {
                    dirtyFlags |= priceInputEnabled ? 0x1000L : 0x800L;
                }
                // Example: true gives alpha 1.0 and false gives 0.5.
                labelWeightAlpha = priceInputEnabled ? 1.0F : 0.5F;
            } else {
                priceInputEnabled = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<ScreenConfigurationModel> screenConfigurationState;
                if (viewModel != null) {
                    screenConfigurationState = viewModel.getScreenConfigurationState();
                } else {
                    screenConfigurationState = null;
                }
                updateLiveDataRegistration(3, screenConfigurationState);
                ScreenConfigurationModel screenConfiguration;
                if (screenConfigurationState != null) {
                    screenConfiguration = screenConfigurationState.getValue();
                } else {
                    screenConfiguration = null;
                }
                // A null configuration or a null getShowUnits result unboxes to false, which hides
                // the units-found layout.
                showUnits = ViewDataBinding.safeUnbox(screenConfiguration != null ? screenConfiguration.getShowUnits() : null);
            } else {
                showUnits = false;
            }
            // Computed only when 0x200 or 0x400 is set. With a null view model the inner value is
            // false and its negation is true, so the confirm-weight layout shows. It is hidden
            // only when the view model reports a replace-product action.
            notReplaceProductAction = (dirtyFlags & 0x600L) != 0 ? !(viewModel != null ? viewModel.isReplaceProductAction() : false) : false;
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<Boolean> confirmEnabledState;
                if (viewModel != null) {
                    confirmEnabledState = viewModel.getConfirmEnabledState();
                } else {
                    confirmEnabledState = null;
                }
                updateLiveDataRegistration(5, confirmEnabledState);
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledState != null ? confirmEnabledState.getValue() : null);
            } else {
                confirmEnabled = false;
            }
        } else {
            labelWeightAlpha = 0.0F;
            showUnits = false;
            priceInputEnabled = false;
            notReplaceProductAction = false;
            confirmEnabled = false;
        }

        // Each output block tests the mask of the input it depends on, so a pass touches only
        // views whose source changed. For example, dirty 0x20 alone reaches only this button: the
        // other values keep their defaults and their blocks are skipped.
        if ((dirtyFlags & 0x620L) != 0) {
            this.buttonConfirm.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBinding.setVisible(this.confirmWeightProductLayout.getRoot(), notReplaceProductAction);
            // Five of the six included bindings receive the view model here. The substitution
            // layout is only rebound through executeBindingsOn below.
            this.confirmWeightProductLayout.setViewModel(viewModel);
            this.productUnitFoundLayout.setViewModel(viewModel);
            this.totalPriceLabelWeightLayout.setViewModel(viewModel);
            this.totalPriceWeightLayout.setViewModel(viewModel);
            this.totalProductWeightLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBinding.setVisible(this.productUnitFoundLayout.getRoot(), showUnits);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener does not depend on the view model, so it is attached only on a full
            // invalidation.
            ViewBinding.setSingleClickListener(this.tutorialText, callback);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // View.setAlpha exists from API level 11, so older builds skip the alpha but still get
            // the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.labelWeightText.setAlpha(labelWeightAlpha);
            }
            this.labelWeightText.setEnabled(priceInputEnabled);
        }
        // Running the children last flushes their pending changes in this same pass, including the
        // view models set above.
        executeBindingsOn(confirmWeightProductLayout);
        executeBindingsOn(productSubstitutionLayout);
        executeBindingsOn(productUnitFoundLayout);
        executeBindingsOn(totalProductWeightLayout);
        executeBindingsOn(totalPriceLabelWeightLayout);
        executeBindingsOn(totalPriceWeightLayout);
    }

}
