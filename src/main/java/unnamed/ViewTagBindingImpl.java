/*
 * Implements the tag binding by finding the root and the tag TextView. On every rebind it copies
 * the model's title and background color into that TextView. setModel stores the model, sets dirty
 * bit 0x1L and requests a rebind, while invalidateAll uses bit 0x2L. executeBindings clears both
 * bits and writes both properties whichever bit was set. The model is read only during a rebind,
 * so later changes inside it appear only after the binding is rebound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.shopper.R;

/**
 * ViewTagBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/view_tag.xml. Expressions of the layout:
 * textView_tag: text="@{model.title}", backgroundColor="@{model.backgroundColor}".
 */
public class ViewTagBindingImpl extends ViewTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView_tag lands at bindings[1], which the constructor passes to the parent as
        // textViewTag.
        sViewsWithIds.put(R.id.textView_tag, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L marks invalidate-all, apart from the model's 0x1L, so both can be
                // pending at once.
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
        // Returns false for every id, so the model reaches this binding only through setModel.
        return false;
    }

    public void setModel(@Nullable TagModel model) {
        this.mModel = model;
        synchronized(this) {
            // ORs in the bit so that a pending invalidate-all bit is kept.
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
        // Reads the field once, so both setters below use the same model even if setModel runs
        // meanwhile.
        TagModel model = mModel;
        // A null model passes null text to the TextView.
        TextViewBindingAdapter.setText(textViewTag, model != null ? model.getTitle() : null);
        // A null model gives color 0, which is fully transparent.
        textViewTag.setBackgroundColor(model != null ? model.getBackgroundColor() : 0);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
