/*
 * Fills a product screen from a ProductModelView and a TooltipDataModel: buttons, EAN and PLU
 * texts, prices, status icons, a cart counter and a tooltip, plus three included layout bindings.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes the flags, reads the models once and updates only the views
 * whose source bits are set. The counter LiveData is registered again on each pass that rebinds
 * it, so its changes come back through onFieldChange. Each pass ends by running the included
 * bindings' own updates.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ConfigProductView;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView;
import com.valvavan.rennenia.ui.genericModel.picking.ProductQualityStatus;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;

import java.util.List;

public class ProductDetailBinding extends BaseProductDetailBinding {
    /**
     * Both tables are filled in the static block and passed to mapBindings. sIncludes says which
     * layouts are included under which parent slot; sViewsWithIds gives plain view ids their
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x01, 0x04 and 0x08 mark changes reported by the on-hold, additional-info and
     * additional-instructions bindings; the remaining bits are listed in executeBindings. The
     * field starts with every bit set, and the constructor's invalidateAll then replaces that with
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView13;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final AdditionalInstructionsBinding mboundView21;
    @NonNull
    private final OnHoldProductBinding mboundView131;
    @NonNull
    private final AdditionalInfoBinding mboundView27;

    public ProductDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 37-slot array, indices 0 to 36, and the private constructor casts
        // each slot to its view or included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 is handled. Any other id returns false and leaves the flags unchanged, so no
     * rebind follows.
     */
    private boolean onChangeAdditionalInstructions(AdditionalInstructionsBinding viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeOnHoldProduct(OnHoldProductBinding viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeAdditionalInfo(AdditionalInfoBinding viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * A change in the counter LiveData sets 0x02. The next pass then re-reads the count but skips
     * the product-view block, which needs 0x10 or 0x40.
     */
    private boolean onChangeCounter(LiveData<Integer> counter, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView21.hasPendingBindings()) {
            return true;
        } else if (this.mboundView131.hasPendingBindings()) {
            return true;
        } else if (this.mboundView27.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment rather than OR: 0x40 alone reaches every branch in executeBindings,
            // because each mask tested there (82, 80, 96 and 64) contains it.
            this.mDirtyFlags = 64L;
        }

        // The included bindings are invalidated as well, so they also rebind fully when
        // executeBindingsOn runs them.
        this.mboundView21.invalidateAll();
        this.mboundView131.invalidateAll();
        this.mboundView27.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes changes by local field slot: 0 is the on-hold binding, 1 is the counter LiveData
        // registered in executeBindings, 2 is additional info and 3 is additional instructions.
        // This matches the four local fields passed to the super constructor.
        switch(localFieldId) {
        case 0:
            return this.onChangeOnHoldProduct((OnHoldProductBinding)object, fieldId);
        case 1:
            return this.onChangeCounter((LiveData) object, fieldId);
        case 2:
            return this.onChangeAdditionalInfo((AdditionalInfoBinding)object, fieldId);
        case 3:
            return this.onChangeAdditionalInstructions((AdditionalInstructionsBinding)object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so LiveData inside the included bindings is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView131.setLifecycleOwner(lifecycleOwner);
        this.mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27 and 40 are the binding-resource ids of productView and presentation. Any other id
        // leaves both unchanged and returns false.
        if (27 == variableId) {
            setProductView((ProductModelView) variable);
        }
        else if (40 == variableId) {
            setPresentation((TooltipDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductView(ProductModelView productView) {
        // The field is written before the lock is taken. Bit 0x10 then marks the product view
        // dirty, and notifyPropertyChanged with id 27 tells this binding's observers.
        this.productView = productView;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setPresentation(TooltipDataModel presentation) {
        // Same sequence as setProductView, using bit 0x20 and id 40.
        this.presentation = presentation;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each model is read into a local once, so a setter running mid-pass cannot mix two models
        // within one pass.
        ProductModelView productView = this.productView;
        TooltipDataModel presentation = this.presentation;
        // These defaults stand when a model or one of its parts is null: flags false, counter 0
        // and texts null, which hides or empties the dependent views.
        boolean hasMoreMenu = false;
        boolean hasReportProductQuality = false;
        boolean actionButtonEnabled = false;
        boolean showConfirmButton = false;
        boolean showLeftIconView = false;
        boolean showFindButton = false;
        boolean showAddButton = false;
        boolean showEditMenuButton = false;
        boolean showReportProductQuality = false;
        boolean presentationProvider = false;
        boolean productOrdinary = false;
        boolean productHasShortEan = false;
        boolean productIsExcludePLU = false;
        boolean productIsMedical = false;
        int shoppingCartCounter = 0;
        int bgColorContainer = 0;
        String productPlu = null;
        String productEan = null;
        ProductModel product = null;
        ProductModel productSelected = null;
        List<String> productEanList = null;
        // Flags: 0x02 counter, 0x10 product view, 0x20 presentation, 0x40 full rebind
        if ((dirtyFlags & 82L) != 0L) {
            // Runs only for 0x10 or 0x40. A counter-only change skips it and keeps the defaults,
            // but every view fed from these values sits under the same 80 mask further down, so
            // those defaults are never applied to the views.
            if ((dirtyFlags & 80L) != 0L) {
                ConfigProductView viewConfig;
                ProductQualityStatus qualityStatus;
                // A null productView leaves the product, the selected product, the view config and
                // the quality status all null, so every flag derived from them stays false.
                if (productView != null) {
                    product = productView.getOrderProduct();
                    viewConfig = productView.getConfigView();
                    qualityStatus = productView.getProductQualityStatus();
                    productSelected = productView.getEffectiveProduct();
                    hasMoreMenu = productView.getHidePickingAttributes();
                } else {
                    viewConfig = null;
                    qualityStatus = null;
                }

                if (product != null) {
                    productPlu = product.getPlu();
                    productEanList = product.getMultiEanList();
                    productOrdinary = product.isOrdinary();
                    productEan = product.getEanCode();
                    productHasShortEan = product.hasMultiEan();
                    productIsExcludePLU = product.isPluProduct();
                    productIsMedical = product.getHasMedicalPrescription();
                }

                if (viewConfig != null) {
                    showLeftIconView = viewConfig.getCanEditPrice();
                    showFindButton = viewConfig.getShowFindButton();
                    showAddButton = viewConfig.getShowNotFoundButton();
                    showConfirmButton = viewConfig.getShowDeleteButton();
                }

                if (qualityStatus != null) {
                    showReportProductQuality = qualityStatus.getShowReportQualityProduct();
                    hasReportProductQuality = qualityStatus.getHasQualityStatusReported();
                }

                if (productSelected != null) {
                    presentationProvider = productSelected.hasPresentationProvider();
                }

                if ((dirtyFlags & 80L) != 0L) {
                    if (presentationProvider) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // The edit icon, the picking text and the views shown with setVisibleIfBoth all
                // require this to be true; a true getHidePickingAttributes hides them together.
                showEditMenuButton = !hasMoreMenu;
                // The take-picture button is enabled only while no quality status has been
                // reported.
                actionButtonEnabled = !hasReportProductQuality;
                // The background is one colour resource when the selected product has a
                // presentation provider, and white otherwise, including when there is no selected
                // product.
                bgColorContainer = ViewDataBinding.getColorFromResource(this.containerLayout, presentationProvider ? com.valvavan.shopper.R.color.valvavan_light : com.valvavan.shopper.R.color.white);
            }

            LiveData<Integer> counter;
            if (productView != null) {
                // The counter is taken from the current product view. With no product view it is
                // null, and the registration below then drops any earlier LiveData.
                counter = productView.getCountLiveData();
            } else {
                counter = null;
            }

            // Points local field 1 at the current LiveData, so its updates reach onChangeCounter.
            // A product-view change therefore moves the observation to the new model's counter.
            this.updateLiveDataRegistration(1, counter);
            // safeUnbox turns a null into 0. A missing view model, or a LiveData with no value
            // yet, shows a count of 0.
            shoppingCartCounter = ViewDataBinding.safeUnbox(counter != null ? counter.getValue() : null);
        }

        // Worked case: if only the counter changed, the flags are 0x02, and 0x02 & 80 is 0, so
        // none of these views are touched. A product-view change gives 0x10, and 0x10 & 80 is
        // nonzero, so all of them are rebound.
        if ((dirtyFlags & 80L) != 0L) {
            ViewBinding.setVisible(this.deleteProductButton, showConfirmButton);
            DetailProductBinding.setConfirmButtonStyle(this.deleteProductButton, productSelected);
            ViewBinding.setVisible(this.checkProductButton, showFindButton);
            DetailProductBinding.setFoundButtonText(this.checkProductButton, product);
            DetailProductBinding.setEditButtonStyle(this.checkProductButton, product);
            ViewBinding.setVisible(this.productFoundButton, showAddButton);
            DetailProductBinding.setCopyButtonText(this.productFoundButton, product);
            DetailProductBinding.setAddButtonStyle(this.productFoundButton, product);
            this.takePictureButton.setEnabled(actionButtonEnabled);
            ViewBinding.setVisible(this.detailsLayout, productOrdinary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColorContainer));
            DetailProductBinding.setPriceDifferenceContainerVisibility(this.containerLayout, productSelected);
            ViewBinding.setVisible(this.imageViewEditPrice, showLeftIconView);
            ViewBinding.setVisible(this.editIcon, showEditMenuButton);
            ViewBinding.setVisible(this.deleteIcon, productIsMedical);
            // The on-hold included binding receives the order product, which may be null, as its
            // substitute.
            this.mboundView131.setSubstitute(product);
            ViewBinding.setVisible(this.mboundView13, showReportProductQuality);
            DetailProductBinding.setProductStatusIcon(this.statusIcon, productSelected);
            DetailProductBinding.setEanList(this.eanText, productEan, productEanList);
            DetailProductBinding.setVisibleIfBoth(this.eanText, productOrdinary, showEditMenuButton);
            ViewBinding.setVisible(this.pickingText, showEditMenuButton);
            DetailProductBinding.setEanLabel(this.eanLabel, productHasShortEan);
            DetailProductBinding.setVisibleIfBoth(this.eanLabel, productOrdinary, showEditMenuButton);
            DetailProductBinding.setVisibleIfBoth(this.unitsText, productIsExcludePLU, showEditMenuButton);
            DetailProductBinding.setPriceLabel(this.textViewLabelTotalPrice, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productPlu);
            DetailProductBinding.setVisibleIfBoth(this.titleText, productIsExcludePLU, showEditMenuButton);
            DetailProductBinding.setPickingLabel(this.pickingLabel, productSelected);
            DetailProductBinding.setPickingVisibility(this.pickingVisibilityText, productSelected);
            DetailProductBinding.setProductPrice(this.textViewTotalPrice, product);
        }

        // The cart counter is pushed when the counter, the product view or a full rebind is
        // flagged.
        if ((dirtyFlags & 82L) != 0L) {
            this.iconNotificationClient.setCounter(shoppingCartCounter);
        }

        // Only a full rebind forces the on-hold section visible and the instructions expanded;
        // later model changes do not set these again.
        if ((dirtyFlags & 64L) != 0L) {
            this.mboundView131.setIsVisible(true);
            this.mboundView21.setExpanded(true);
        }

        // The tooltip is rebound on a presentation change or a full rebind; presentation may be
        // null here.
        if ((dirtyFlags & 96L) != 0L) {
            ProductTextBinder.bindIconText(this.tooltipText, presentation);
        }

        // The included bindings run on every pass, each deciding from its own flags whether there
        // is work to do.
        ViewDataBinding.executeBindingsOn(this.mboundView21);
        ViewDataBinding.executeBindingsOn(this.mboundView131);
        ViewDataBinding.executeBindingsOn(this.mboundView27);
    }

    /**
     * Casts fixed slots into the base class's view fields and declares 4 local fields. Slots 25,
     * 26 and 27 are the included bindings, which are also kept in the mboundView fields below.
     */
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (Button) bindings[24], (Button) bindings[23], (Button) bindings[22],
                (Button) bindings[20], (FrameLayout) bindings[35], (LinearLayout) bindings[14],
                (RelativeLayout) bindings[6], (Guideline) bindings[33], (IconNotification) bindings[3],
                (ImageView) bindings[13], (ImageView) bindings[1], (ImageView) bindings[4],
                (AdditionalInstructionsBinding) bindings[26], (OnHoldProductBinding) bindings[25],
                (LinearLayout) bindings[10], (AdditionalInfoBinding) bindings[27], (ImageView) bindings[7],
                (ProductExpandedPresentationView) bindings[36], (ProductPresentationView) bindings[31],
                (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[32],
                (VectorCompatTextView) bindings[15], (TextView) bindings[18], (VectorCompatTextView) bindings[11],
                (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[29],
                (TextView) bindings[12], (Toolbar) bindings[28], (ConstraintLayout) bindings[34],
                (TextView) bindings[21], (View) bindings[30]);
        this.mboundView21 = (AdditionalInstructionsBinding) bindings[26];
        this.mboundView131 = (OnHoldProductBinding) bindings[25];
        this.mboundView27 = (AdditionalInfoBinding) bindings[27];
        this.deleteProductButton.setTag(null);
        this.productFoundButton.setTag(null);
        this.checkProductButton.setTag(null);
        this.takePictureButton.setTag(null);
        this.detailsLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.iconNotificationClient.setTag(null);
        this.imageViewEditPrice.setTag(null);
        this.editIcon.setTag(null);
        this.deleteIcon.setTag(null);
        // Links the included bindings to this one as children, so their rebind requests go through
        // this binding.
        this.setContainedBinding(this.mboundView27);
        this.setContainedBinding(this.mboundView131);
        this.additionalInfoLayout.setTag(null);
        this.setContainedBinding(this.mboundView21);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[19];
        this.mboundView13.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.statusIcon.setTag(null);
        this.eanText.setTag(null);
        this.pickingText.setTag(null);
        this.eanLabel.setTag(null);
        this.unitsText.setTag(null);
        this.textViewLabelTotalPrice.setTag(null);
        this.titleText.setTag(null);
        this.pickingLabel.setTag(null);
        this.pickingVisibilityText.setTag(null);
        this.textViewTotalPrice.setTag(null);
        this.tooltipText.setTag(null);
        // setRootTag lets this binding be looked up later from its root view. invalidateAll then
        // schedules the first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Declares 37 slots. The layout under parent slot 5 is included into slot 25, and parent
        // slot 10 holds two includes, placed in slots 26 and 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(5, new String[]{"layout_on_hold_product"}, new int[]{25}, new int[]{com.valvavan.shopper.R.layout.layout_on_hold_product});
        sIncludes.setIncludes(10, new String[]{"layout_product_additional_instructions", "view_additional_information"}, new int[]{26, 27}, new int[]{com.valvavan.shopper.R.layout.layout_product_additional_instructions, com.valvavan.shopper.R.layout.view_additional_information});
        // Views known only by resource id get slots 28 to 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valvavan.shopper.R.id.toolbar, 28);
        sViewsWithIds.put(com.valvavan.shopper.R.id.textView_title, 29);
        sViewsWithIds.put(com.valvavan.shopper.R.id.view_divider_toolbar, 30);
        sViewsWithIds.put(com.valvavan.shopper.R.id.product_presentation, 31);
        sViewsWithIds.put(com.valvavan.shopper.R.id.textView_label_bad_quality, 32);
        sViewsWithIds.put(com.valvavan.shopper.R.id.guideline, 33);
        sViewsWithIds.put(com.valvavan.shopper.R.id.tooltip_and_action_layout, 34);
        sViewsWithIds.put(com.valvavan.shopper.R.id.container, 35);
        sViewsWithIds.put(com.valvavan.shopper.R.id.product_expanded_presentation, 36);
    }
}
