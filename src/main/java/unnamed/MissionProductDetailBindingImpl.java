/*
 * Binds the mission product detail screen to a MissionProductDetailViewModel. The product LiveData
 * fills the image, name, quantity, EAN, retail id and price views. It also decides whether the
 * found, not-found and reconfirm layouts and the EAN text are visible. Clicks on those three
 * layouts go through ClickDispatcher instances into onClick, which forwards them to the view model
 * current at click time. The same product LiveData is registered under local ids 0 and 2, so the
 * text path and the visibility path each have their own dirty bit. Setters and observers set bits
 * under a lock on this, and executeBindings takes a snapshot of them to decide what to refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.MissionProductModel;
import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.missions.MissionProductDetailViewModel;
import com.valvavan.shopper.R;

/**
 * ClickDispatcher.ClickCallback lets each dispatcher call back into onClick with its own source
 * id.
 */
public class MissionProductDetailBindingImpl extends MissionProductDetailBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    // Bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;
    /**
     * The three listeners are built once in the constructor and do not hold the view model, so
     * replacing the model needs no new listeners.
     */
    private final View.OnClickListener notFoundClickListener;

    private final View.OnClickListener reconfirmClickListener;

    private final View.OnClickListener foundClickListener;

    static {
        // 18 slots: 0 is the root, 1 to 9 the bound views, 10 the toolbar include inside the root,
        // and 11 to 17 the views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"},
                new int[]{10},
                new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_product_detail, 11);
        sViewsWithIds.put(R.id.view_verticalDivider, 12);
        sViewsWithIds.put(R.id.view_bottomDivider, 13);
        sViewsWithIds.put(R.id.layout_buttonsContainer, 14);
        sViewsWithIds.put(R.id.textView_not_found_product, 15);
        sViewsWithIds.put(R.id.textView_found_product, 16);
        sViewsWithIds.put(R.id.textView_reconfirm_product, 17);
    }

    public MissionProductDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots in one walk of root; the private constructor then casts
        // each slot for the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MissionProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ScrollView) bindings[11]
                , (ScaledImageView) bindings[3]
                , (LinearLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (FrameLayout) bindings[9]
                , (EmptyStateBinding) bindings[10]
                , (TextView) bindings[2]
                , (VectorCompatTextView) bindings[16]
                , (TextView) bindings[1]
                , (VectorCompatTextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (VectorCompatTextView) bindings[17]
                , (View) bindings[13]
                , (View) bindings[12]
        );
        this.productImage.setTag(null);
        this.layoutNotFound.setTag(null);
        this.layoutFound.setTag(null);
        this.layoutReconfirm.setTag(null);
        // The toolbar include is registered as contained; hasPendingBindings, invalidateAll and
        // setLifecycleOwner also forward to it.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityTextView.setTag(null);
        this.productNameTextView.setTag(null);
        this.eanTextView.setTag(null);
        this.retailIdTextView.setTag(null);
        this.priceTextView.setTag(null);
        setRootTag(root);

        // Dispatcher ids reach onClick as 1 found, 2 not found and 3 reconfirm. They are
        // created before invalidateAll() requests the first pass, which attaches them under bit 0x10.
        this.notFoundClickListener = new ClickDispatcher(this, 2);

        this.reconfirmClickListener = new ClickDispatcher(this, 3);

        this.foundClickListener = new ClickDispatcher(this, 1);

        invalidateAll();
    }

    /**
     * True while any local bit is set or the toolbar include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The flags become 0x10, which lies in all three masks 0x1d, 0x19 and 0x1c and is the only bit
     * that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids match the updateLiveDataRegistration() calls in executeBindings(): 0 and 2
            // both register getProduct(), with 0
            // driving the text fields (0x1) and 2 driving visibility (0x4).
            case 0 :
                return onProductChanged((LiveData<MissionProductModel>) object, fieldId);
            case 1 :
                return onToolbarBindingChanged((EmptyStateBinding) object, fieldId);
            case 2 :
                return onProductDetailChanged((LiveData<MissionProductModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits are 0x1 for the product on the text path, 0x2 for the toolbar include, 0x4 for the
     * product on the visibility path, 0x8 for the view model and 0x10 for a full invalidate; 0x20
     * to 0x100 are set only inside executeBindings to pick branches.
     */
    private boolean onProductChanged(LiveData<MissionProductModel> Product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarBindingChanged(EmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductDetailChanged(LiveData<MissionProductModel> ProductDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * mViewModel is read at click time, so a click after setViewModel reaches the new model, and
     * with no model the click does nothing; found (1) and reconfirm (3) both call scanProduct, not
     * found (2) calls onNotFoundProduct, and any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MissionProductDetailViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) viewModel.scanProduct();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.onNotFoundProduct();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.scanProduct();
                break;
            }

        }
    }

    /**
     * Only id 44 is accepted, and the value is cast without a type check, so it must be null or a
     * MissionProductDetailViewModel or the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (44 == variableId) {
            setViewModel((MissionProductDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 lies in masks 0x19 and 0x1c, so the next pass fetches getProduct() again from the
     * new model for both paths; the click listeners are not attached again.
     */
    @Override
    public void setViewModel(MissionProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; the branch bits added later go only into this local
        // copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults of null, zero and false are what the views receive when the model, the
        // LiveData or its value is null; price and quantity then get 0.
        MissionProductModel ProductGet = null;
        MissionProductModel productDetailGet = null;
        LiveData<MissionProductModel> ProductDetail = null;
        String ProductDetailGetEan2 = null;
        int productDetailGetQuantity2 = 0;
        MissionProductDetailViewModel viewModel = this.mViewModel;
        boolean productDetailIsResponseEmpty = false;
        double productDetailGetPrice2 = 0.0;
        String ProductDetailGetImage2 = null;
        String productDetailGetUnitType2 = null;

        String productDetailGetProductName = null;

            String productDetailGetRetailId2 = null;
            boolean productDetailIsNotFound = false;
        boolean productDetailIsFoundWithScannerOrManual = false;
        boolean showFound = false;
        boolean showNotFound = false;

        // Flags 0x4 alone match 0x1d and 0x1c but not 0x19, so only the visibility path reads the
        // product again and the text views are left as they are.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        ProductDetail = viewModel.getProduct();
                    } else {
                        ProductDetail = null;
                    }
                    // Registered under id 0, so changes reach onProductChanged and set 0x1 for the
                    // text path.
                    updateLiveDataRegistration(0, ProductDetail);


                    if (ProductDetail != null) {
                        ProductGet = ProductDetail.getValue();
                    }

                    ProductDetailGetEan2 = null;
                    ProductDetailGetImage2 = null;
                    productDetailGetProductName = null;
                    productDetailGetUnitType2 = null;
                    productDetailGetRetailId2 = null;
                    productDetailGetPrice2 = 0;
                    productDetailGetQuantity2 = 0;
                if (ProductGet != null) {
                    ProductDetailGetEan2 = ProductGet.getEan();
                    ProductDetailGetImage2 = ProductGet.getImage();
                    productDetailGetProductName = ProductGet.getName();
                    productDetailGetUnitType2 = ProductGet.getUnitType();
                    productDetailGetRetailId2 = ProductGet.getRetailId();
                    productDetailGetPrice2 = ProductGet.getPrice();
                    productDetailGetQuantity2 = ProductGet.getQuantity();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        ProductDetail = viewModel.getProduct();
                    } else {
                        ProductDetail = null;
                    }
                    // The same LiveData is registered again under id 2, so each change also sets
                    // 0x4 and refreshes visibility.
                    updateLiveDataRegistration(2, ProductDetail);


                    if (ProductDetail != null) {
                        productDetailGet = ProductDetail.getValue();
                    }
                // Both flags stay false when the product value is null.
                if (productDetailGet != null) {
                    productDetailIsResponseEmpty = (productDetailGet.isResponseEmpty());
                    productDetailIsFoundWithScannerOrManual = (productDetailGet.isFoundWithScannerOrManual());
                }
                // Marks which branches of the visibility expressions get evaluated
                if ((dirtyFlags & 0x1cL) != 0) {
                    // An empty response adds 0x140 and otherwise 0xa0; bit 0x20, present only in
                    // the non-empty case, gates the isNotFound() read below.
                    if (productDetailIsResponseEmpty) {
                            dirtyFlags |= 0x140L;
                    } else {
                            dirtyFlags |= 0xa0L;
                    }
                }
            }
        }
        // productDetailGet is set only when the 0x1c path ran, which is also the only place 0x20
        // is added; without it isNotFound stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (productDetailGet != null) {
                productDetailIsNotFound = productDetailGet.isNotFound();
            }
        }

        // An empty response makes both showFound and showNotFound true; otherwise, with
        // foundWithScannerOrManual true and isNotFound false, showFound is true and showNotFound
        // false.
        if ((dirtyFlags & 0x1cL) != 0) {
            showFound = productDetailIsResponseEmpty ? true : productDetailIsFoundWithScannerOrManual;
            showNotFound = productDetailIsResponseEmpty ? true : productDetailIsNotFound;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ScaledImageView imageView = this.productImage;
            // The placeholder drawable is resolved from the image view's own context on each
            // text-path pass.
            ViewBindingAdapters.loadImageWithOptions(imageView, ProductDetailGetImage2, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder), null, null, false);
            TextBindingAdapter.setQuantityText(this.quantityTextView, productDetailGetQuantity2, productDetailGetUnitType2);
            TextViewBindingAdapter.setText(this.productNameTextView, productDetailGetProductName);
            ProductTextBinder.setEanText(this.eanTextView, ProductDetailGetEan2);
            ProductTextBinder.setPluText(this.retailIdTextView, productDetailGetRetailId2);
            ProductTextBinder.setPriceText(this.priceTextView, productDetailGetPrice2);
        }
        // A change of view model (0x8) or product does not attach the listeners again, since
        // neither bit is in this mask.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBinding.setSingleClickListener(this.layoutNotFound, notFoundClickListener);
            ViewBinding.setSingleClickListener(this.layoutFound, foundClickListener);
            ViewBinding.setSingleClickListener(this.layoutReconfirm, reconfirmClickListener);
        }
        // Reconfirm and the EAN text follow foundWithScannerOrManual alone, with no override for
        // an empty response.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBinding.setVisible(this.layoutNotFound, showNotFound);
            ViewBinding.setVisible(this.layoutFound, showFound);
            ViewBinding.setVisible(this.layoutReconfirm, productDetailIsFoundWithScannerOrManual);
            ViewBinding.setVisible(this.eanTextView, productDetailIsFoundWithScannerOrManual);
        }
        // The toolbar include's own pending bindings run at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
}
