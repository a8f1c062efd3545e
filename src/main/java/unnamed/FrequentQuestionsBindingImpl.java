/*
 * Binds the frequent-questions screen to a FrequentQuestionsViewModel: the view model's loading
 * LiveData is passed to ViewBinding.setVisible on the loading text view, and an included toolbar
 * layout is driven alongside. setViewModel, invalidateAll and the loading observer set bits in
 * mDirtyFlags under a lock on this. executeBindings takes a snapshot of the bits, reads the
 * LiveData again when a relevant bit is set, then runs the toolbar include.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.databinding.ActivityFrequentQuestionsBinding;
import com.valvavan.shopper.R;

/**
 * The superclass holds the view fields passed up by the constructor, including loadingTextView and
 * the toolbar include.
 */
public class FrequentQuestionsBindingImpl extends ActivityFrequentQuestionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;

    static {
        // Five slots: 0 the root, 1 the bound loading text view, 2 the toolbar include inside the
        // root, 3 the title and 4 the recycler view, the last two found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"},
                new int[]{2},
                new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_faqs_title, 3);
        sViewsWithIds.put(R.id.recyclerView_frequent_question, 4);
    }

    public FrequentQuestionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots in one walk of root, and the private constructor casts
        // each slot for the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrequentQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (EmptyStateBinding) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingTextView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll comes last because it touches the toolbar binding and schedules the first
        // pass, so rootLayout and the contained toolbar must be set up first.
        invalidateAll();
    }

    /**
     * True while any local bit is set or the toolbar include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The flags become 0x8, which lies in mask 0xd, so the next pass reads the loading LiveData
     * again; the toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Only id 44 with a null or FrequentQuestionsViewModel value is accepted; any other id or type
     * returns false and leaves the view model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId && (variable == null || variable instanceof FrequentQuestionsViewModel)) {
            setViewModel((FrequentQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the loading LiveData registered in executeBindings(); id 1 is the toolbar include.
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onToolbarBindingChanged((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits are 0x1 for the loading LiveData, 0x2 for the toolbar include, 0x4 for the view model
     * and 0x8 for a full invalidate; 0x2 lies outside mask 0xd, so a toolbar change alone reruns
     * only the toolbar include.
     */
    private boolean onToolbarBindingChanged(EmptyStateBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass fetch getLoading() from the new model and move the id 0
     * registration to it; with a null model the registration gets null and loading reads as false.
     */
    @Override
    public void setViewModel(FrequentQuestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean loading = false;
        FrequentQuestionsViewModel viewModel = this.mViewModel;
        Boolean loadingGet = null;
        LiveData<Boolean> Loading = null;

        // Flags 0x1 (loading changed) give 0x1 & 0xd = 0x1, so the value is read again; flags 0x2
        // give 0, so the loading view is not touched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    Loading = viewModel.getLoading();
                } else {
                    Loading = null;
                }
                // Registered under id 0 so that onFieldChange sends its changes to onLoadingChanged.
                updateLiveDataRegistration(0, Loading);

                if (Loading != null) {
                    loadingGet = Loading.getValue();
                }
                // safeUnbox turns a null value, including the one left when there is no LiveData,
                // into false.
                loading = ViewDataBinding.safeUnbox(loadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBinding.setVisible(this.loadingTextView, loading);
        }
        // The toolbar include's own pending bindings run at the end of every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
