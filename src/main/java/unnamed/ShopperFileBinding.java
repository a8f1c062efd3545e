/*
 * Data Binding class for a file screen: it shows the image from a ResourceFileViewModel's
 * LiveData<File> and forwards clicks on two buttons to the view model. Three dirty bits drive
 * executeBindings: 0x1 when the LiveData reports a change, 0x2 when a view model is set, and 0x4
 * from invalidateAll. Any of the three re-reads the file and updates the image, but only 0x4
 * installs the click listeners. Clicks go through ClickDispatcher objects, which call back into
 * onClick with source id 1 or 2.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.base.viewmodels.GeneralViewModel;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.shopper.R;

import java.io.File;

public class ShopperFileBinding extends BaseShopperFileBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener backClickListener;
    private final View.OnClickListener secondaryClickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The bottom layout is found by id, the other slots by binding tag, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.layout_action_bottom, 4);
    }

    public ShopperFileBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5
                , sIncludes, sViewsWithIds));
    }

    private boolean onFileChanged(LiveData<File> data, int fieldId) {
        // Only field id 0 sets the file bit; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the listener bit is set, yet the 0x7 mask still
            // makes the image refresh.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // Index 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (fieldIndex) {
            case 0:
                return onFileChanged((LiveData<File>) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Id 1 comes from backClickListener and calls notifyUpdated; id 2 comes from
        // secondaryClickListener and calls closeView. With no view model set, the click does
        // nothing.
        switch (sourceId) {
            case 1: {
                ResourceFileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.notifyUpdated();
                }
                break;
            }
            case 2: {
                GeneralViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closeView();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is not checked: with any id, null or a ResourceFileViewModel sets the
        // view model and returns true, and any other object returns false.
        if (variable == null || variable instanceof ResourceFileViewModel) {
            setViewModel((ResourceFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ResourceFileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        // Announces the changed property, then requests a rebind so that executeBindings runs with
        // bit 0x2.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes that arrive during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceFileViewModel viewModel = mViewModel;
        File viewModelFileImageSrc = null;
        LiveData<File> viewModelFileData = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelFileData = viewModel.getFileData();
            }
            // Runs even when the view model or its LiveData is null, so a LiveData observed
            // earlier stops being observed.
            updateLiveDataRegistration(0, viewModelFileData);

            if (viewModelFileData != null) {
                viewModelFileImageSrc = viewModelFileData.getValue();
            }
        }
        // The listeners do not depend on the view model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBinding.setSingleClickListener(this.secondaryButton, secondaryClickListener);
            ViewBinding.setSingleClickListener(this.backButton, backClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setFileImage(this.fileImage, viewModelFileImageSrc, null);
        }
    }

    private ShopperFileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[4]
        );
        this.secondaryButton.setTag(null);
        this.backButton.setTag(null);
        this.fileImage.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // The id given to each dispatcher selects its branch in onClick.
        backClickListener = new ClickDispatcher(this, 1);
        secondaryClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }
}
