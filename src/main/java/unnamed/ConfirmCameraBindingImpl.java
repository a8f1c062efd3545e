/*
 * Binds a camera confirmation screen's views to a ConfirmCameraViewModel and its LiveData fields,
 * plus two included layouts. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * LiveData whose bits (or the view-model or full-invalidate bits) are set, and pushes the values
 * to visibility, text and image adapters. The one click listener, on the retake button, calls
 * onClick, which forwards to the current view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.viewModels.AddWhimModel;
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel;
import com.valvavan.shopper.R;

public class ConfirmCameraBindingImpl extends ConfirmCameraBindingBase  implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array; it must match the count passed to mapBindings and
        // cover the highest index used, 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The two included layouts sit inside the container at binding index 1 and are bound at
        // indexes 14 and 15.
        sIncludes.setIncludes(1,
            new String[] {"layout_label_example", "layout_quality_product_tip"},
            new int[] {14, 15},
            new int[] { R.layout.layout_label_example, R.layout.layout_quality_product_tip});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take indexes 16 to 22, after the indexes of the views that carry
        // bindings.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.textView_name_product, 17);
        sViewsWithIds.put(R.id.imageView_menu, 18);
        sViewsWithIds.put(R.id.textView_menu, 19);
        sViewsWithIds.put(R.id.imageView_image_preview, 20);
        sViewsWithIds.put(R.id.linearLayout_bottom_buttons, 21);
        sViewsWithIds.put(R.id.linearLayoutButtonContainer, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mClickHandler;

    public ConfirmCameraBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 23 slots using the include table and
        // the id table above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ConfirmCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed local fields, matching localFieldId 0 to 15 in
        // onFieldChange and the slots given to updateLiveDataRegistration.
        super(bindingComponent, root, 16
            , (Button) bindings[12]
            , (Button) bindings[11]
            , (TextView) bindings[13]
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[9]
            , (LabelExampleLayoutBinding) bindings[14]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (QualityTipLayoutBinding) bindings[15]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (ValvavanCameraView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (Toolbar) bindings[16]
            );
        // Tags the layout left on bound views are cleared once mapBindings has found the views.
        this.mLinkTips.setTag(null);
        this.mPhotoCamera.setTag(null);
        this.mButtonRetakePhoto.setTag(null);
        this.mButtonConfirm.setTag(null);
        this.mLayoutRoot.setTag(null);
        this.mImageViewPreview.setTag(null);
        this.mLabelMain.setTag(null);
        this.mLabelTip.setTag(null);
        // Included bindings are registered as contained rather than having tags cleared;
        // hasPendingBindings, setLifecycleOwner, invalidateAll and executeBindings all forward to
        // them.
        setContainedBinding(this.mLabelLabelExample);
        this.mLabelYourTip.setTag(null);
        this.mIncludesContainer.setTag(null);
        setContainedBinding(this.mLabelTipLayout);
        this.mLinkLabelExample.setTag(null);
        // mboundView0 comes from index 7, not index 0, which is mLayoutRoot; its visibility
        // follows showPreviewImage in executeBindings.
        this.mboundView0 = (ConstraintLayout) bindings[7];
        this.mboundView0.setTag(null);
        this.mTextViewHint.setTag(null);
        this.mTextViewPrice.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler = new ClickDispatcher(this, 1);
        // Called last so the first pass runs with every field assigned; it replaces the -1 start
        // value with the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x20000 alone is enough because every read mask in
                // executeBindings includes it, and the retake listener is attached only when it is
                // set.
                mDirtyFlags = 0x20000L;
        }
        // The included bindings are invalidated too, since executeBindings only runs their own
        // pending work through executeBindingsOn.
        mLabelLabelExample.invalidateAll();
        mLabelTipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or if either included binding reports pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLabelLabelExample.hasPendingBindings()) {
            return true;
        }
        if (mLabelTipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding-resource id of the viewModel variable, the same id notified in
        // setViewModel; any other id is refused with false.
        if (44 == variableId) {
            setViewModel((ConfirmCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConfirmCameraViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by that bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every read mask, so a new view model makes the next pass re-read
            // every LiveData from it and re-register each one.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so both included layouts observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mLabelLabelExample.setLifecycleOwner(lifecycleOwner);
        mLabelTipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, with 3
        // and 4 for the included layouts; fieldId 0 means the whole value changed. A true result
        // tells the base class to schedule a rebind; any unlisted slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPending((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLabelExampleLayout((LabelExampleLayoutBinding) object, fieldId);
            case 4 :
                return onChangeQualityTipLayout((QualityTipLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelChecked((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLabel((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelFlag((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAddWhim((LiveData<AddWhimModel>) object, fieldId);
            case 11 :
                return onChangeViewModelActive((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelHasError((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelProduct((LiveData<ProductModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below ORs one bit into mDirtyFlags, and only for a fieldId 0 change: slot n
     * sets 1 shifted left by n, so slot 7, the confirm-button text, sets 0x80 and slot 15, the
     * product, sets 0x8000.
     */
    private boolean onChangeLabelExampleLayout(LabelExampleLayoutBinding LabelLabelExample, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x8 and 0x10 are left out of the read mask 0x3ffe7, so a change inside
                    // an included layout is handled by executeBindingsOn and does not re-read
                    // view-model data.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQualityTipLayout(QualityTipLayoutBinding LabelTipLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(LiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(LiveData<Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(LiveData<ProductModel> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(LiveData<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActive(LiveData<Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(LiveData<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The add-whim bit 0x400 is part of the product mask 0x38400, so a new add-whim value re-reads
     * the product, and then re-reads the add-whim value only if the product is null.
     */
    private boolean onChangeViewModelAddWhim(LiveData<AddWhimModel> ViewModelAddWhim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(LiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPending(LiveData<Boolean> ViewModelPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        ConfirmCameraViewModel viewModel = mViewModel;
        AddWhimModel viewModelAddWhimGetValue = null;
        Drawable viewModelProductPlaceholder;
        boolean viewModelHasErrorGetValue;
        boolean viewModelPendingGetValue;
        String viewModelLabelGetValue;
        boolean viewModelFlagGetValue;
        String viewModelTitleGetValue;
        boolean viewModelProductNotNull;
        boolean viewModelActiveGetValue;
        String viewModelProductGetImageUrl;
        boolean viewModelLoadingGetValue;
        boolean viewModelVisibleGetValue;
        boolean viewModelSelectedGetValue;
        boolean viewModelEnabledGetValue;
        boolean viewModelCheckedGetValue;
        int viewModelCountGetValue;

        // 0x3ffe7 covers every bit from 0x1 to 0x20000 except the two included-layout bits; when
        // none of them is set, every value takes its empty default in the else branch.
        if ((dirtyFlags & 0x3ffe7L) != 0) {
            // Each mask below is one slot's bit plus 0x10000 (new view model) and 0x20000 (full
            // invalidate). A null view model or a LiveData with no value gives false, 0 or null
            // through safeUnbox.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewModel.showPhotoTutorial
                LiveData<Boolean> viewModelSelected = viewModel != null ? viewModel.getShowPhotoTutorial() : null;
                // Registering with the current LiveData makes later value changes come back
                // through onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelSelected);
                viewModelSelectedGetValue = safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            } else {
                viewModelSelectedGetValue = false;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read viewModel.alertNumber
                LiveData<Integer> viewModelCount = viewModel != null ? viewModel.getAlertNumber() : null;
                updateLiveDataRegistration(1, viewModelCount);
                viewModelCountGetValue = safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
            } else {
                viewModelCountGetValue = 0;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // read viewModel.showAlertText
                LiveData<Boolean> viewModelPending = viewModel != null ? viewModel.getShowAlertText() : null;
                updateLiveDataRegistration(2, viewModelPending);
                viewModelPendingGetValue = safeUnbox(viewModelPending != null ? viewModelPending.getValue() : null);
            } else {
                viewModelPendingGetValue = false;
            }
            // 0x38000 is the product bit plus the view-model and invalidate bits; isWhimFlow is a
            // plain call, not LiveData, so it is re-read only on these events.
            long productImageDirty = dirtyFlags & 0x38000L;
            if (productImageDirty != 0) {
                boolean useAlternatePlaceholder = viewModel != null ? viewModel.isWhimFlow() : false;
                if (productImageDirty != 0) {
                    dirtyFlags |= useAlternatePlaceholder ? 0x80000L : 0x40000L;
                }
                // Example: when isWhimFlow is true the preview gets whim_photo_placeholder,
                // otherwise product_photo_placeholder; a null view model counts as false.
                viewModelProductPlaceholder = AppCompatResources.getDrawable(this.mImageViewPreview.getContext(), useAlternatePlaceholder ? R.drawable.whim_photo_placeholder : R.drawable.product_photo_placeholder);
            } else {
                viewModelProductPlaceholder = null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                // read viewModel.showTipHourPhotoLive
                LiveData<Boolean> viewModelChecked = viewModel != null ? viewModel.getShowTipHourPhotoLive() : null;
                updateLiveDataRegistration(5, viewModelChecked);
                viewModelCheckedGetValue = safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
            } else {
                viewModelCheckedGetValue = false;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                // read viewModel.showReCheckStock
                LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.getShowReCheckStock() : null;
                updateLiveDataRegistration(6, viewModelEnabled);
                viewModelEnabledGetValue = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledGetValue = false;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                // read viewModel.confirmButtonText
                LiveData<String> viewModelLabel = viewModel != null ? viewModel.getConfirmButtonText() : null;
                updateLiveDataRegistration(7, viewModelLabel);
                viewModelLabelGetValue = viewModelLabel != null ? viewModelLabel.getValue() : null;
            } else {
                viewModelLabelGetValue = null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // read viewModel.showCaptureButton
                LiveData<Boolean> viewModelFlag = viewModel != null ? viewModel.getShowCaptureButton() : null;
                updateLiveDataRegistration(8, viewModelFlag);
                viewModelFlagGetValue = safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
            } else {
                viewModelFlagGetValue = false;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewModel.showCamera
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getShowCamera() : null;
                updateLiveDataRegistration(9, viewModelLoading);
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValue = false;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewModel.showPreviewImage
                LiveData<Boolean> viewModelActive = viewModel != null ? viewModel.getShowPreviewImage() : null;
                updateLiveDataRegistration(11, viewModelActive);
                viewModelActiveGetValue = safeUnbox(viewModelActive != null ? viewModelActive.getValue() : null);
            } else {
                viewModelActiveGetValue = false;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // read viewModel.alertMessage
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.getAlertMessage() : null;
                updateLiveDataRegistration(12, viewModelTitle);
                viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
                // viewModel.alertMessage ?? null
                if (viewModelTitleGetValue == null) {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                // read viewModel.showPhotoButton (the confirm button's, shown once the photo is taken)
                LiveData<Boolean> viewModelVisible = viewModel != null ? viewModel.getShowPhotoButton() : null;
                updateLiveDataRegistration(13, viewModelVisible);
                viewModelVisibleGetValue = safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            } else {
                viewModelVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                // read viewModel.showButtons
                LiveData<Boolean> viewModelHasError = viewModel != null ? viewModel.getShowButtons() : null;
                updateLiveDataRegistration(14, viewModelHasError);
                viewModelHasErrorGetValue = safeUnbox(viewModelHasError != null ? viewModelHasError.getValue() : null);
            } else {
                viewModelHasErrorGetValue = false;
            }
            // The product is also re-read when only the add-whim bit 0x400 is set, because the tip
            // label's visibility depends on both values.
            long productDirty = dirtyFlags & 0x38400L;
            if (productDirty != 0) {
                // read viewModel.productModel
                LiveData<ProductModel> viewModelProduct = viewModel != null ? viewModel.getProductModel() : null;
                updateLiveDataRegistration(15, viewModelProduct);
                ProductModel viewModelProductGetValue = viewModelProduct != null ? viewModelProduct.getValue() : null;
                viewModelProductNotNull = viewModelProductGetValue != null;
                if (productDirty != 0) {
                    // Bit 0x100000 (product null) or 0x200000 (product present) is added to the
                    // local copy only; the add-whim block below tests 0x100000, so it must stay
                    // after this block.
                    if (viewModelProductNotNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.productModel.imageUrl
                if ((dirtyFlags & 0x38000L) != 0 && viewModelProductGetValue != null) {
                    viewModelProductGetImageUrl = viewModelProductGetValue.getImageUrl();
                } else {
                    viewModelProductGetImageUrl = null;
                }
            } else {
                viewModelProductNotNull = false;
                viewModelProductGetImageUrl = null;
            }
        } else {
            viewModelProductGetImageUrl = null;
            viewModelProductPlaceholder = null;
            viewModelLabelGetValue = null;
            viewModelTitleGetValue = null;
            viewModelHasErrorGetValue = false;
            viewModelActiveGetValue = false;
            viewModelVisibleGetValue = false;
            viewModelProductNotNull = false;
            viewModelLoadingGetValue = false;
            viewModelCountGetValue = 0;
            viewModelSelectedGetValue = false;
            viewModelPendingGetValue = false;
            viewModelEnabledGetValue = false;
            viewModelCheckedGetValue = false;
            viewModelFlagGetValue = false;
        }
        // the add-whim value is only read when there is no product
        boolean viewModelAddWhimNotNull;
        // Bit 0x100000 can only be present here because the product block above set it in this
        // pass's local copy after finding the product null.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<AddWhimModel> viewModelAddWhim = viewModel != null ? viewModel.getAddWhimModel() : null;
            updateLiveDataRegistration(10, viewModelAddWhim);
            if (viewModelAddWhim != null) {
                viewModelAddWhimGetValue = viewModelAddWhim.getValue();
            }
            viewModelAddWhimNotNull = viewModelAddWhimGetValue != null;
        } else {
            viewModelAddWhimNotNull = false;
        }
        long yourTipDirty = dirtyFlags & 0x38400L;
        // Example: product null with an add-whim value present gives true; product present gives
        // true without reading add-whim; both absent gives false.
        boolean yourTipVisible = yourTipDirty != 0 ? (viewModelProductNotNull || viewModelAddWhimNotNull) : false;

        if ((dirtyFlags & 0x30080L) != 0) {
            // Each view update below runs under the same mask that read its value, so a view is
            // touched only when its source may have changed.
            TextViewBindingAdapter.setText(this.mLinkTips, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // mLinkTips takes its text from confirmButtonText and its visibility from showButtons.
            ViewBinding.setVisible(this.mLinkTips, viewModelHasErrorGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            ViewBinding.setVisible(this.mPhotoCamera, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Attached only on a full invalidate; the handler reads mViewModel at click time, so a
            // later setViewModel needs no new listener.
            ViewBinding.setSingleClickListener(this.mButtonRetakePhoto, mClickHandler);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // showPreviewImage drives both the retake button and the view at binding index 7.
            ViewBinding.setVisible(this.mButtonRetakePhoto, viewModelActiveGetValue);
            ViewBinding.setVisible(this.mboundView0, viewModelActiveGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            ViewBinding.setVisible(this.mButtonConfirm, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // The URL and placeholder come from the product block above; the remaining arguments
            // are fixed.
            ViewBindingAdapters.loadImageWithOptions(this.mImageViewPreview, viewModelProductGetImageUrl, viewModelProductPlaceholder, null, null, false);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // alertNumber is handed to setImageResourceOrColor with 0 as the last argument; a
            // missing value arrives as 0.
            ViewBindingAdapters.setImageResourceOrColor(this.mLabelMain, viewModelCountGetValue, 0);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            ViewBinding.setVisible(this.mLabelTip, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Visibility is set on the included layout's root view; that layout's own contents are
            // bound by executeBindingsOn below.
            ViewBinding.setVisible(this.mLabelLabelExample.getRoot(), viewModelSelectedGetValue);
        }
        if (yourTipDirty != 0) {
            ViewBinding.setVisible(this.mLabelYourTip, yourTipVisible);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            ViewBinding.setVisible(this.mLabelTipLayout.getRoot(), viewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            ViewBinding.setVisible(this.mLinkLabelExample, viewModelPendingGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            ViewBinding.setVisible(this.mTextViewHint, viewModelFlagGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // alertMessage is rendered as HTML into mTextViewPrice; a missing value is passed as
            // null.
            ViewBindingAdapters.setHtmlText(this.mTextViewPrice, viewModelTitleGetValue);
        }
        // The included bindings run their pending work after this binding's own views are updated.
        executeBindingsOn(mLabelLabelExample);
        executeBindingsOn(mLabelTipLayout);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ConfirmCameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetakePhotoClick();
        }
    }
}
