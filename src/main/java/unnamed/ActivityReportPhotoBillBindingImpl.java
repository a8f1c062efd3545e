/*
 * Binds the photo-bill report screen to a ReportPhotoBillViewModel. Two buttons call the model,
 * two EditTexts copy typed text into the model's invoice-number values, and the image view follows
 * the model's photo file while a lifecycle owner is set. Setting the view model marks bit 0x2 and
 * requests a rebind. executeBindings then tears down every watcher, listener and observer tied to
 * the previous model, and attaches fresh ones only if the new model is non-null. The included
 * toolbar is a nested binding that receives invalidation, the lifecycle owner and its own binding
 * pass from this one.
 */
package unnamed;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.valvavan.rennenia.databinding.LayoutToolbarBinding;
import com.valvavan.rennenia.viewModels.order.ReportPhotoBillViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityReportPhotoBillBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_report_photo_bill.xml. Its expressions are the listeners and the photo below; the views are found by id, the included layouts are bound and the variables are kept for the screen.
 * button_take_photo: onClick="@{() -> viewModel.requestCamera()}".
 * input_text: text="@={viewModel.invoiceNumber}".
 * input_text_confirm: text="@={viewModel.confirmedInvoiceNumber}".
 * button_submit: onClick="@{() -> viewModel.onSubmitClicked()}".
 * image_view_photo: the bill's photo, viewModel.photoFile.
 */
public class ActivityReportPhotoBillBindingImpl extends ActivityReportPhotoBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the included toolbar in slot 1 and five id-tagged views in slots
        // 2 to 6. The include is declared on the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_photo, 2);
        sViewsWithIds.put(R.id.button_take_photo, 3);
        sViewsWithIds.put(R.id.input_text, 4);
        sViewsWithIds.put(R.id.input_text_confirm, 5);
        sViewsWithIds.put(R.id.button_submit, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReportPhotoBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportPhotoBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed field 0 for the nested toolbar binding, which case 0
        // in onFieldChange matches.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the nested toolbar binding.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. The toolbar binding keeps its own flags, so
                // it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the nested toolbar still has unapplied
        // changes.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId is not checked. Any null or ReportPhotoBillViewModel is accepted, and other
        // types return false.
        if (variable == null || variable instanceof ReportPhotoBillViewModel) {
            setViewModel((ReportPhotoBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportPhotoBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the @Bindable viewModel changed, then the rebind is
        // requested.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that any LiveData it observes follows this screen's
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the nested toolbar binding changed as a whole.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock, so a concurrent setViewModel sets them
            // again and triggers a new pass.
            mDirtyFlags = 0;
        }
        final ReportPhotoBillViewModel viewModel = mViewModel;
        // Teardown runs whenever the model changes, including to null, so the old model stops
        // receiving text, clicks and photo updates.
        if ((dirtyFlags & 0x2L) != 0) {
            if (mInputTextWatcher != null) {
                this.inputText.removeTextChangedListener(mInputTextWatcher);
            }
            if (mInputTextConfirmWatcher != null) {
                this.inputTextConfirm.removeTextChangedListener(mInputTextConfirmWatcher);
            }
            if (mPhotoFileUnobserve != null) {
                // Removes the observer from the previous model's photo LiveData.
                mPhotoFileUnobserve.run();
            }
            mInputTextWatcher = null;
            mInputTextConfirmWatcher = null;
            mPhotoFileUnobserve = null;
            this.buttonTakePhoto.setOnClickListener(null);
            this.buttonSubmit.setOnClickListener(null);
        }
        // Attaching needs a non-null model. With null, the views keep no listeners after the
        // teardown above.
        if ((dirtyFlags & 0x2L) != 0 && viewModel != null) {
            this.buttonTakePhoto.setOnClickListener(v -> viewModel.requestCamera());
            // The text is set before the watcher is added, so this initial fill does not write
            // back into the model.
            this.inputText.setText(viewModel.getInvoiceNumber().getValue());
            // doAfterTextChanged returns the TextWatcher it registers, and it is kept so the next
            // rebind can remove it. Each edit stores the text as a String.
            mInputTextWatcher = androidx.core.widget.TextViewKt.doAfterTextChanged(this.inputText, s -> { viewModel.getInvoiceNumber().setValue(String.valueOf(s)); return kotlin.Unit.INSTANCE; });
            this.inputTextConfirm.setText(viewModel.getConfirmedInvoiceNumber().getValue());
            mInputTextConfirmWatcher = androidx.core.widget.TextViewKt.doAfterTextChanged(this.inputTextConfirm, s -> { viewModel.getConfirmedInvoiceNumber().setValue(String.valueOf(s)); return kotlin.Unit.INSTANCE; });
            this.buttonSubmit.setOnClickListener(v -> viewModel.onSubmitClicked());
            // The photo is only observed if a lifecycle owner is already set at this pass. The
            // invoice fields are read once here and are not observed.
            if (getLifecycleOwner() != null) {
                mPhotoFileUnobserve = observeUntilRemoved(viewModel.getPhotoFile(), getLifecycleOwner(), file -> ImageFileKtKt.setImageFile(this.imageViewPhoto, file));
            }
        }
        // Runs the nested toolbar's pending bindings after this binding's own.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private TextWatcher mInputTextWatcher;
    @Nullable
    private TextWatcher mInputTextConfirmWatcher;
    @Nullable
    private Runnable mPhotoFileUnobserve;

    /**
     * Observes data for the owner's lifecycle and returns an action that removes exactly this
     * observer. executeBindings runs that action on the next model change.
     */
    private static <T> Runnable observeUntilRemoved(LiveData<T> data, LifecycleOwner owner, Observer<T> observer) {
        data.observe(owner, observer);
        return () -> data.removeObserver(observer);
    }
}
