/*
 * Binds a swipeable product list item to a ProductModel, including an included
 * additional-instructions layout. Dirty bits record what changed: 0x1 when the included binding
 * reports a change, 0x2 when setProduct runs and 0x4 from invalidateAll. executeBindings snapshots
 * and clears them, then copies product fields into the image, visibility, tag, color, price and
 * title views when 0x2 or 0x4 is set. It collapses the instructions on 0x4 and always lets the
 * included binding run its own bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.CustomSwipeLayout;
import com.valvavan.rennenia.ui.views.TagView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public class ProductItemBindingBaseImpl extends ProductItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ImageView mImageBadge;

    static {
        // There are 24 slots in all; slot 10 receives the included layout, which sits under slot
        // 1, the product info layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        ProductItemBindingBaseImpl.sIncludes.setIncludes(1, new String[] { "layout_product_additional_instructions" }, new int[] { 10 }, new int[] { com.valvavan.shopper.R.layout.layout_product_additional_instructions });
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 11 to 23, after slots 0 to 10, which are used for the
        // other views and the include.
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.layout_find_product, 11);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.textView_find_product, 12);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.layout_replace_product, 13);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.textView_replace_product, 14);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.layout_delete_product, 15);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.textView_delete_product, 16);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.layout_changes_product, 17);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.textView_change_product, 18);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.container, 19);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.linear_imageProduct, 20);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.imageView_edit_price, 21);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.view_translucentGrayScaleLayer, 22);
        ProductItemBindingBaseImpl.sViewsWithIds.put(com.valvavan.shopper.R.id.tagView_action, 23);
    }

    public ProductItemBindingBaseImpl(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, ProductItemBindingBaseImpl.sIncludes, ProductItemBindingBaseImpl.sViewsWithIds));
    }

    private ProductItemBindingBaseImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 is the count of observed local fields; onFieldChange routes local id 0, the
        // included binding, to onProductChanged.
        super(dataBindingComponent, view, 1, (RelativeLayout)array[19], (ImageView)array[21], (ImageView)array[3], (ImageView)array[2], (ImageView)array[9], (AdditionalInstructionsBinding)array[10], (FrameLayout)array[17], (FrameLayout)array[15], (FrameLayout)array[11], (RelativeLayout)array[1], (FrameLayout)array[13], (LinearLayout)array[20], (CustomSwipeLayout)array[0], (TagView)array[23], (TagView)array[8], (VectorCompatTextView)array[18], (VectorCompatTextView)array[16], (VectorCompatTextView)array[12], (ImageView)array[5], (TextView)array[6], (TextView)array[4], (VectorCompatTextView)array[14], (View)array[22]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which sets 0x4.
        this.mDirtyFlags = -1L;
        this.imageViewPrescription.setTag(null);
        this.imageViewProduct.setTag(null);
        this.imageViewIconTag.setTag(null);
        // Links the included binding to this one as its container; executeBindings later runs it
        // through executeBindingsOn.
        this.setContainedBinding(this.layoutAdditionalInstructions);
        this.layoutProductInfo.setTag(null);
        // The badge in slot 7 is not passed to the base constructor, so it is kept here;
        // executeBindings shows it only for rejected substitutions.
        this.mImageBadge = (ImageView)array[7];
        this.mImageBadge.setTag(null);
        this.swipeLayout.setTag(null);
        this.tagViewSubstitution.setTag(null);
        this.imageViewOrderColor.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewTitle.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Despite its name, this handles changes from the included binding. Field id 0, the id data
     * binding uses for a change to all properties, sets bit 0x1 and returns true; any other id is
     * ignored.
     */
    private boolean onProductChanged(final AdditionalInstructionsBinding productImageWidget, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.layoutAdditionalInstructions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any 0x1 or 0x2 bits, but 0x4 alone passes the
            // mask of 6 in executeBindings and refreshes every product view.
            this.mDirtyFlags = 4L;
        }
        this.layoutAdditionalInstructions.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onProductChanged((AdditionalInstructionsBinding)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // variableId is not checked, so any id paired with null or a ProductModel sets the product
        // and returns true; any other object returns false.
        if (variable == null || variable instanceof ProductModel) {
            this.setProduct((ProductModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(final ProductModel product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // notifyChange tells observers of this binding, then requestRebind schedules
        // executeBindings, which reads mProduct.
        this.notifyChange();
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // update sets new bits and schedules another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductModel product = this.mProduct;
        // The mask 6 covers 0x2 and 0x4. setProduct gives 2, and 2 & 6 is nonzero, so the views
        // refresh. An included-layout change alone gives 1, and 1 & 6 is 0, so only the included
        // binding runs.
        final long dirtyModel = 6L & mDirtyFlags;
        String urlIconTag = null;
        boolean prescriptionRequired = false;
        String imageUrl;
        boolean substitutionRejected;
        boolean hasIconTag;
        String orderColor;
        if (dirtyModel != 0L) {
            if (product != null) {
                imageUrl = product.getImageUrl();
                orderColor = product.getOrderColor();
                prescriptionRequired = product.getHasMedicalPrescription();
                urlIconTag = product.getUrlIconTag();
                substitutionRejected = product.isSubstitutionRejected();
            }
            else {
                substitutionRejected = false;
                imageUrl = null;
                orderColor = null;
            }
            // A null or empty icon URL, including the null left by a null product, hides the icon
            // tag view.
            hasIconTag = !TextUtils.isEmpty(urlIconTag);
        }
        else {
            substitutionRejected = false;
            hasIconTag = false;
            orderColor = null;
            imageUrl = null;
        }
        if (dirtyModel != 0L) {
            ViewBinding.setVisible(this.imageViewPrescription, prescriptionRequired);
            final ImageView imageView = this.imageViewProduct;
            ViewBindingAdapters.loadImageWithOptions(imageView, imageUrl, ContextCompat.getDrawable(imageView.getContext(), com.valvavan.shopper.R.drawable.ic_placeholder), null, null, false);
            ViewBinding.setVisible(this.imageViewIconTag, hasIconTag);
            final ImageView iconView = this.imageViewIconTag;
            // The icon tag's fallback drawable is given by a numeric resource id.
            IconImageLoader.setImage(iconView, urlIconTag, ContextCompat.getDrawable(iconView.getContext(), 2131231588));
            ViewBinding.setVisible(this.mImageBadge, substitutionRejected);
            SubstitutionTagUtils.applySubstitutionTag(this.tagViewSubstitution, product);
            SubstitutionTagUtils.setCircleImage(this.imageViewOrderColor, orderColor);
            DetailProductBinding.setProductDisplayPrice(this.textViewPrice, product);
            DetailProductBinding.setProductTitle(this.textViewTitle, product);
        }
        // Only invalidateAll sets 0x4, so the instructions collapse on the first bind and on each
        // full invalidation, but not when only the product changes.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.layoutAdditionalInstructions.setExpanded(false);
        }
        // This runs outside the dirty checks, so the included layout applies its own pending
        // changes on every pass.
        ViewDataBinding.executeBindingsOn(this.layoutAdditionalInstructions);
    }
}
