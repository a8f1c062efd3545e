/*
 * Binds the photo-profile confirmation layout. mapBindings fills a five-slot array: root, title
 * text, photo image and two buttons. It holds one variable, a PhotoProfileConfirmationViewModel.
 * Setting it stores the value, sets bit 0x1, notifies property callbacks and schedules a rebind.
 * No view reads it, so executeBindings only clears the flags. Bit 0x2 is the full invalidate that
 * the constructor issues.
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
import com.valvavan.rennenia.databinding.ActivityPhotoProfileConfirmationBinding;
import com.valvavan.rennenia.viewModels.PhotoProfileConfirmationViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityPhotoProfileConfirmationBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_photo_profile_confirmation.xml. The layout holds no expressions: the views are found by id and the variables are kept for the screen.
 */
public class ActivityPhotoProfileConfirmationBindingImpl extends ActivityPhotoProfileConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 in the cast order of the private constructor: TextView,
        // ImageView, then the two buttons.
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.image_view_photo, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.btn_to_play_again, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPhotoProfileConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoProfileConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, one above the view-model bit.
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
        boolean variableSet = true;
        // Dispatches on the value and ignores variableId. A null passes the check and clears
        // mViewModel, returning true. Any other type returns false and leaves the model as it was.
        if (variable == null || variable instanceof PhotoProfileConfirmationViewModel) {
            setViewModel((PhotoProfileConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoProfileConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit, so after invalidateAll this reads 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that every property of this binding changed.
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole bind, because no view expression uses the model.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
