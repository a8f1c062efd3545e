/*
 * Renders a MissionProductModel into the views of item_product_on_mission_detail. setProduct
 * stores the model, raises bit 0x1 and asks for a rebind. executeBindings then clears the flags
 * and writes image, name, EAN and the visibility of the two layouts from a single read of the
 * product. The constructor maps ids to slots of a six-entry array, passes the views up, tags the
 * root and queues a first pass with invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.ui.genericModel.MissionProductModel;
import com.valvavan.shopper.R;

/**
 * ItemProductOnMissionDetailBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/item_product_on_mission_detail.xml. Expressions of the layout:
 * imageView_product_image: imageUrl="@{product.image}"; textView_product_name: text="@{product.name}";
 * textView_product_ean: text="@{product.ean}"; layout_find_product: visible="@{product.isResponseEmpty()}";
 * layout_reconfirm_product: visible="@{!product.isResponseEmpty()}".
 */
public class ItemProductOnMissionDetailBindingImpl extends ItemProductOnMissionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and these five ids take slots 1 to 5, giving the array
        // size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_product_image, 1);
        sViewsWithIds.put(R.id.textView_product_name, 2);
        sViewsWithIds.put(R.id.textView_product_ean, 3);
        sViewsWithIds.put(R.id.layout_find_product, 4);
        sViewsWithIds.put(R.id.layout_reconfirm_product, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemProductOnMissionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductOnMissionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: layoutFindProduct is slot 4 and
        // textViewProductName is slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and setProduct raises 0x1; either bit keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Returns false for every id and value, so the product reaches this binding only through
        // setProduct.
        return false;
    }

    public void setProduct(@Nullable MissionProductModel product) {
        this.mProduct = product;
        synchronized(this) {
            // The bit is raised under the monitor so that executeBindings cannot reset the flags
            // in the middle of the update.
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
        // The field is read once, so all five writes below use the same product even if setProduct
        // runs during the pass.
        MissionProductModel product = mProduct;
        // A null product passes a null URL along with the placeholder drawable resource and 0 to
        // the project's image adapter.
        ViewBindingAdapters.setImageUrlWithPlaceholderRes(imageViewProductImage, product != null ? product.getImage() : null, R.drawable.ic_placeholder, 0);
        TextViewBindingAdapter.setText(textViewProductName, product != null ? product.getName() : null);
        TextViewBindingAdapter.setText(textViewProductEan, product != null ? product.getEan() : null);
        // Null counts as empty. For example, null gives find VISIBLE and reconfirm GONE, while a
        // product whose isResponseEmpty() is false gives find GONE and reconfirm VISIBLE.
        boolean responseEmpty = product == null || product.isResponseEmpty();
        layoutFindProduct.setVisibility(responseEmpty ? View.VISIBLE : View.GONE);
        layoutReconfirmProduct.setVisibility(responseEmpty ? View.GONE : View.VISIBLE);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
