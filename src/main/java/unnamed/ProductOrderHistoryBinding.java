/*
 * Data-binding implementation for a product row in order history: a RelativeLayout root with an
 * image, a product label and a price text. A ProductOrderHistoryModel arrives through setViewModel
 * or setVariable, and either one sets a dirty bit and requests a rebind. executeBindings later
 * reads every model property in one pass, parses the quantity, and hands the values to
 * image-loading and text-formatting binding adapters. mDirtyFlags, guarded by synchronized(this),
 * is the state shared between the setters and the binding pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

public class ProductOrderHistoryBinding extends HistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductOrderHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, each bound view is found through its binding tag; the four slots hold
        // the root at 0 and the image and two text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductOrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.productLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so this bit
            // alone forces a full rebind even when no model has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted when the value is null or a ProductOrderHistoryModel,
        // because the id itself is never checked; any other type returns false.
        if (variable == null || variable instanceof com.valvavan.rennenia.ui.genericModel.ProductOrderHistoryModel) {
            setViewModel((com.valvavan.rennenia.ui.genericModel.ProductOrderHistoryModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.ui.genericModel.ProductOrderHistoryModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavan.rennenia.ui.genericModel.ProductOrderHistoryModel viewModel = mViewModel;
        java.lang.String viewModelImage = null;
        boolean viewModelIsUnitBased = false;
        java.lang.String viewModelQuantity = null;
        boolean viewModelWhim = false;
        double viewModelPrice = 0.0;
        java.lang.String viewModelUnitType = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelPresentationQuantity = null;
        int viewModelQuantityInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default (null strings, false, 0.0), so
                // the views are bound to empty data rather than skipped.
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.isUnitBased
                    viewModelIsUnitBased = viewModel.getIsUnitBased();
                    // read viewModel.presentationQuantity
                    viewModelPresentationQuantity = viewModel.getPresentationQuantity();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.unitType
                    viewModelUnitType = viewModel.getUnitType();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.whim
                    viewModelWhim = viewModel.getWhim();
                }


                // read Integer.parseInt(viewModel.quantity)
                try {
                    // Quantity "3" gives 3, while a non-integer such as "1.5" throws and falls
                    // back to 0; a null quantity also makes parseInt throw NumberFormatException,
                    // which gives 0.
                    viewModelQuantityInt = java.lang.Integer.parseInt(viewModelQuantity);
                } catch (java.lang.NumberFormatException e) {
                    viewModelQuantityInt = 0;
                }
        }
        // Both bits lead to the same update: after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 2, which is non-zero, so all three views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.loadImageWithOptions(this.imageView, viewModelImage, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder), null, null, false);
            OrderTextBindings.setPriceText(this.priceText, viewModelPrice, viewModelPresentationQuantity, viewModelUnitType, viewModelWhim);
            OrderTextBindings.setProductLabel(this.productLabel, viewModelName, viewModelQuantityInt, viewModelIsUnitBased, viewModelWhim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
