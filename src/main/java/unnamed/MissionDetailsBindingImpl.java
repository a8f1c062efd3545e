/*
 * Data binding for a mission details screen driven by a MissionDetailsViewModel. The view model
 * supplies two LiveData<Boolean> values: one sets the finish button's visibility, and the other
 * chooses between the primary button and the footer with its product list. Both are observed
 * through local field registrations whose change callbacks set dirty bits. executeBindings() reads
 * those bits and updates only the affected views. The two buttons forward clicks through
 * ClickDispatcher to onClick(), and the included toolbar binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.FooterItemView;
import com.valvavan.rennenia.viewModels.missions.BaseMissionViewModel;
import com.valvavan.rennenia.viewModels.missions.MissionDetailsViewModel;

public class MissionDetailsBindingImpl extends MissionDetailsBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included at the root, index 0, into slot 5, which the constructor
        // passes to super as the EmptyStateBinding.
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5},
                new int[]{com.valvavan.shopper.R.layout.view_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These five views are found by id rather than by binding tag, and they fill slots 6 to
        // 10.
        VIEWS_WITH_IDS.put(com.valvavan.shopper.R.id.view_toolbarDivider, 6);
        VIEWS_WITH_IDS.put(com.valvavan.shopper.R.id.view_footerDivider, 7);
        VIEWS_WITH_IDS.put(com.valvavan.shopper.R.id.pending_footer_view, 8);
        VIEWS_WITH_IDS.put(com.valvavan.shopper.R.id.not_found_footer_view, 9);
        VIEWS_WITH_IDS.put(com.valvavan.shopper.R.id.found_footer_view, 10);
    }

    private final View.OnClickListener footerClickListener;
    private final View.OnClickListener detailsClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long dirtyFlags = -1L;

    public MissionDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private MissionDetailsBindingImpl(DataBindingComponent bindingComponent, View view,
                                      Object[] bindings) {
        // The 3 local fields match the ids 0, 1 and 2 handled in onFieldChange().
        super(bindingComponent, view, 3, (Button) bindings[3], (Button) bindings[2], (LinearLayout) bindings[4],
                (FooterItemView) bindings[10], (EmptyStateBinding) bindings[5], (FooterItemView) bindings[9],
                (FooterItemView) bindings[8], (RecyclerView) bindings[1], (View) bindings[7], (View) bindings[6]);
        primaryButton.setTag(null);
        finishButton.setTag(null);
        footerLayout.setTag(null);
        setContainedBinding(layoutToolbar);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        productsRecyclerView.setTag(null);
        setRootTag(view);
        // These numbers become sourceId in onClick(): 2 for the primary button's listener and 1
        // for the finish button's.
        footerClickListener = new ClickDispatcher(this, 2);
        detailsClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock and the toolbar is asked outside it,
        // so pending work in either makes this binding pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings(), so a full rebind re-reads both LiveData values
            // and re-attaches the click listeners.
            dirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted, with null or a MissionDetailsViewModel. Any other id or type
        // returns false and leaves the view model unchanged.
        if (variableId == 44 && (variable == null || variable instanceof MissionDetailsViewModel)) {
            setViewModel((MissionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any LiveData it binds observes the same
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids follow the updateLiveDataRegistration calls in executeBindings():
        // 0 is the finish-visible LiveData and 2 is the
        // finish-enabled LiveData.
        switch (localFieldId) {
            case 0:
                return onChangePendingData((LiveData<Boolean>) object, fieldId);
            case 1:
                // Field 1 sets 0x2, which no mask in executeBindings() tests, and the toolbar's
                // bindings run on every pass regardless.
                return onChangeFooterData((EmptyStateBinding) object, fieldId);
            case 2:
                return onChangeNotFoundData((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePendingData(LiveData<Boolean> pendingData, int fieldId) {
        // fieldId 0 is the whole-object change, and returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterData(EmptyStateBinding footerData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotFoundData(LiveData<Boolean> notFoundData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Dirty bits: 0x1 visible data, 0x2 toolbar, 0x4 enabled data, 0x8 view model, 0x10 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean finishEnable = false;
        boolean notEnabled = false;
        boolean visibility = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MissionDetailsViewModel vm = viewModel;
        // 29 is 0x10|0x8|0x4|0x1, 25 is 0x10|0x8|0x1 and 28 is 0x10|0x8|0x4. A new view model or a
        // full rebind therefore refreshes both values, while a LiveData change refreshes only its
        // own value.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> visibleLiveData = null;
                if (vm != null) {
                    visibleLiveData = vm.getShowButtonFinishMission();
                }
                // Re-registering under id 0 moves the observer onto the current LiveData, and
                // passing null clears it when there is no view model.
                updateLiveDataRegistration(0, visibleLiveData);

                // safeUnbox turns a null LiveData or a null value into false, so the finish button
                // stays hidden until the view model reports true.
                visibility = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> finishEnableLiveData = null;
                if (vm != null) {
                    finishEnableLiveData = vm.isFinishButtonEnabled();
                }
                updateLiveDataRegistration(2, finishEnableLiveData);

                boolean safeUnbox = ViewDataBinding.safeUnbox(finishEnableLiveData != null ? finishEnableLiveData.getValue() : null);
                // notEnabled is the inverse of finishEnable. When the finish action is enabled,
                // primaryButton is shown and the footer and product list are hidden; when it is
                // disabled, the reverse happens.
                notEnabled = ViewDataBinding.safeUnbox(!safeUnbox);
                finishEnable = safeUnbox;
            }
        }
        if ((dirtyFlags & 16) != 0) {
            // Listeners are attached only on a full rebind, because both listener fields are
            // final.
            ViewBinding.setSingleClickListener(primaryButton, footerClickListener);
            ViewBinding.setSingleClickListener(finishButton, detailsClickListener);
        }
        // Example: the enabled LiveData changes and sets 0x4. Since 0x4 & 28 is nonzero these
        // three views update, while 0x4 & 25 is zero, so finishButton keeps its visibility.
        if ((dirtyFlags & 28) != 0) {
            ViewBinding.setVisible(primaryButton, finishEnable);
            ViewBinding.setVisible(footerLayout, notEnabled);
            ViewBinding.setVisible(productsRecyclerView, notEnabled);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBinding.setVisible(finishButton, visibility);
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }

    @Override
    public void setViewModel(MissionDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in masks 29, 25 and 28, so a new view model re-reads both LiveData values and
            // re-registers their observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Id 1 is the finish button and calls finishMission(), and id 2 is the primary button and
        // calls getMissionDetails(). With no view model, a click does nothing.
        switch (sourceId) {
            case 1:
                MissionDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishMission();
                }
                break;
            case 2:
                BaseMissionViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.getMissionDetails();
                }
        }
    }
}
