/*
 * Keeps two text views in step with a LiveSupportViewModel's observable title and text fields.
 * Each change sets a bit in mDirtyFlags and asks for a rebind: setViewModel, onFieldChange and
 * invalidateAll all do this. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits were set. The constructor ends with invalidateAll, so the
 * first pass fills both views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.shopper.R;

public class BaseSupportBindingImpl extends BaseSupportBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps view ids to bindings slots. Slots 0 to 2 are left out here because the constructor
        // reads them directly as the root ScrollView and the two bound text views. A new view
        // needs a free slot below 32, or the count passed to mapBindings must grow.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.container_contact_client, 4);
        viewsWithIds.put(R.id.view_first_divider, 5);
        viewsWithIds.put(R.id.view_second_divider, 6);
        viewsWithIds.put(R.id.textView_client_not_answer_description, 7);
        viewsWithIds.put(R.id.button_contact_client, 8);
        viewsWithIds.put(R.id.container_client_requested, 9);
        viewsWithIds.put(R.id.view_third_divider, 10);
        viewsWithIds.put(R.id.textView_client_not_answer_state, 11);
        viewsWithIds.put(R.id.view_fourth_divider, 12);
        viewsWithIds.put(R.id.textView_request, 13);
        viewsWithIds.put(R.id.textView_request_description, 14);
        viewsWithIds.put(R.id.textView_request_timer, 15);
        viewsWithIds.put(R.id.view_fifth_divider, 16);
        viewsWithIds.put(R.id.textView_total_order, 17);
        viewsWithIds.put(R.id.view_sixth_divider, 18);
        viewsWithIds.put(R.id.textView_date, 19);
        viewsWithIds.put(R.id.container_client_not_answer, 20);
        viewsWithIds.put(R.id.textView_client_not_answer_confirmation, 21);
        viewsWithIds.put(R.id.layout_options, 22);
        viewsWithIds.put(R.id.textView_completed_time, 23);
        viewsWithIds.put(R.id.tv_last_update, 24);
        viewsWithIds.put(R.id.img_phone, 25);
        viewsWithIds.put(R.id.layout_retry, 26);
        viewsWithIds.put(R.id.txt_waiting_ticket, 27);
        viewsWithIds.put(R.id.tv_remaining_time, 28);
        viewsWithIds.put(R.id.layout_waiting, 29);
        viewsWithIds.put(R.id.txt_attended_ticket, 30);
        viewsWithIds.put(R.id.tv_update_time, 31);
    }
    /**
     * The root view from slot 0 is kept only here, because the super call is not given
     * bindings[0].
     */
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * mapBindings walks the view tree into a 32-entry array, and the private constructor casts
     * each entry to its view type. A layout whose views differ in type from these casts throws
     * ClassCastException at this point.
     */
    public BaseSupportBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }
    private BaseSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches the registration slots 0 and 1 used
        // in executeBindings and the two cases in onFieldChange, so watching a third field means
        // raising it in all three places.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[15]
            , (com.valvavan.rennenia.ui.views.VectorCompatTextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // These three views were found by their layout tags, and clearing the tags here leaves
        // them unset for any other use of setTag.
        this.scrollView.setTag(null);
        this.customTypificationTextView.setTag(null);
        this.customTypificationTitleView.setTag(null);
        setRootTag(root);
        // This sets flag 3 (0x8), which lies in both masks 0xd and 0xe. The first executeBindings
        // therefore reads both fields and registers both observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones start value and
                // any earlier bits. Nothing is lost, since 0x8 alone already selects both update
                // paths.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any request until executeBindings runs, since executeBindings is the
            // only place that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this binding uses for viewModel, and setViewModel passes the same id to
        // notifyPropertyChanged. Any other id returns false to tell the caller the variable isn't
        // in this layout. A value of the wrong type fails at the cast.
        if (44 == variableId) {
            setViewModel((com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel ViewModel) {
        // Flag 2 (0x4) lies in both masks, so a new view model makes executeBindings re-read both
        // fields. updateRegistration then moves the observers from the old model's fields to the
        // new ones.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the title field and 1 for
        // the text field. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomTypificationTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomTypificationText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomTypificationTitle(ObservableField<java.lang.String> ViewModelCustomTypificationTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set. Any other
        // id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomTypificationText(ObservableField<java.lang.String> ViewModelCustomTypificationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being set then adds new bits and causes another pass, instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomTypificationTitleGet = null;
        ObservableField<java.lang.String> viewModelCustomTypificationText = null;
        java.lang.String viewModelCustomTypificationTextGet = null;
        com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelCustomTypificationTitle = null;

        // 0xf covers all four flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a title change sets 0x1. Since 0x1 & 0xd = 0x1 this block runs, and since
            // 0x1 & 0xe = 0 the text block below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customTypificationTitle
                        viewModelCustomTypificationTitle = viewModel.getCustomTypificationTitle();
                    }
                    // This is called even when the field is null, so a null view model drops the
                    // old observer. The title then stays null and the view gets null text.
                    updateRegistration(0, viewModelCustomTypificationTitle);


                    if (viewModelCustomTypificationTitle != null) {
                        // read viewModel.customTypificationTitle.get()
                        viewModelCustomTypificationTitleGet = viewModelCustomTypificationTitle.get();
                    }
            }
            // 0xe holds flags 1, 2 and 3: a text change, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customTypificationText
                        viewModelCustomTypificationText = viewModel.getCustomTypificationText();
                    }
                    updateRegistration(1, viewModelCustomTypificationText);


                    if (viewModelCustomTypificationText != null) {
                        // read viewModel.customTypificationText.get()
                        viewModelCustomTypificationTextGet = viewModelCustomTypificationText.get();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is set only when its
        // value was actually re-read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.customTypificationTextView, viewModelCustomTypificationTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.customTypificationTitleView, viewModelCustomTypificationTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customTypificationTitle
        flag 1 (0x2L): viewModel.customTypificationText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
