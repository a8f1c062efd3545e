/*
 * Binds the activity_frequent_questions_steps layout. It holds an included toolbar binding, a
 * steps RecyclerView and two vote buttons. Setting the view model marks the binding dirty.
 * executeBindings reads the view model's voteSent LiveData and registers it as local field 1, so
 * later changes come back through onFieldChange. It wires the buttons to send a yes or no vote and
 * disables both once a vote is sent. Dirty bits are 0x1 view model, 0x2 full invalidate and 0x4
 * voteSent change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.databinding.ActivityFrequentQuestionsStepsBinding;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityFrequentQuestionsStepsBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/activity_frequent_questions_steps.xml. The layout holds no
 * expressions: the toolbar is the included view_toolbar and the steps list is found by id.
 */
public class ActivityFrequentQuestionsStepsBindingImpl extends ActivityFrequentQuestionsStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included view_toolbar, 2 the steps list, 3 and 4 the yes and no votes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included layout sits under the root in slot 1; the constructor reads it back from
        // that slot as the nested binding.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"},
                new int[]{1},
                new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is mapped by id; the buttons in slots 3 and 4 are found through
        // their binding tags.
        sViewsWithIds.put(R.id.recyclerView_frequent_question_steps, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;

    public ActivityFrequentQuestionsStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array matching the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFrequentQuestionsStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared; the view model's voteSent LiveData uses id 1.
        super(bindingComponent, root, 2
            , (EmptyStateBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared once it is stored, leaving the tags free after
        // construction.
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // Makes the included toolbar a child binding, so its pending work runs from
        // executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate and, through the 0x3 test, forces the click
                // listeners to be rebound.
                mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags pending, the answer comes from the included toolbar binding alone.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Decides by type only. null clears the view model and returns true, a
        // FrequentQuestionsStepsViewModel is stored, and anything else returns false.
        if (variable == null || variable instanceof FrequentQuestionsStepsViewModel) {
            setViewModel((FrequentQuestionsStepsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FrequentQuestionsStepsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the listeners for the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the view model's voteSent.
        if (localFieldId == 1) {
            // Sets 0x4, which updates only the buttons' enabled state, not their listeners.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change arriving during the rest of
            // the method sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass, even if setViewModel runs
        // meanwhile; the lambdas below capture it.
        FrequentQuestionsStepsViewModel viewModel = mViewModel;
        boolean voteSent = false;
        if (viewModel != null) {
            LiveData<Boolean> voteSentLiveData = viewModel.getVoteSent();
            // Registering the LiveData as local field 1 lets its updates reach onFieldChange.
            // LiveData is only observed once a lifecycle owner has been set.
            updateLiveDataRegistration(1, voteSentLiveData);
            // Boolean.TRUE.equals treats a null or not-yet-set value as false, so the buttons stay
            // enabled until a true arrives.
            voteSent = Boolean.TRUE.equals(voteSentLiveData.getValue());
        }
        // The 0x3 mask means a view-model set or a full invalidate. For example, a voteSent change
        // alone gives 0x4 & 0x3 = 0, so the listeners are kept and only the enabled state below
        // changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // The first button sends true and the second sends false; with no view model both
            // listeners are removed.
            this.mboundView3.setOnClickListener(viewModel != null ? v -> viewModel.sendVote(true) : null);
            this.mboundView4.setOnClickListener(viewModel != null ? v -> viewModel.sendVote(false) : null);
        }
        // Runs on every pass, so the buttons follow voteSent even when the listeners were not
        // rebuilt.
        this.mboundView3.setEnabled(!voteSent);
        this.mboundView4.setEnabled(!voteSent);
        executeBindingsOn(toolbar);
    }

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
