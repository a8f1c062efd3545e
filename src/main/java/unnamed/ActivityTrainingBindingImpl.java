/*
 * Binds the training screen's got-it button and page indicator to a TrainingViewModel. Three
 * LiveData values are watched as local fields. A change in any of them, a new view model or
 * invalidateAll sets a bit in mDirtyFlags and queues a rebind. executeBindings then clears the
 * flags and recomputes every view from the current values, whatever bits were set.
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
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valvavan.rennenia.databinding.ActivityTrainingBinding;
import com.valvavan.rennenia.flows.training.viewmodels.TrainingViewModel;
import com.valvavan.shopper.R;

/**
 * ActivityTrainingBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_training.xml. The button shows the view model's buttonText and appears on the last page only; the
 * page indicator shows when there are two or more pages.
 */
public class ActivityTrainingBindingImpl extends ActivityTrainingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The root is slot 0 and the three views with ids fill
        // slots 1 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page_indicator_tabs, 2);
        sViewsWithIds.put(R.id.button_got_it, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // onShowPageIndicator() builds a new LiveData on each call, so the one of the bound view model is kept here.
    @Nullable
    private LiveData<Boolean> showPageIndicator;

    public ActivityTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three updateLiveDataRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ViewPager2) bindings[1]
            , (TabLayout) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. executeBindings tests no bits, so any nonzero
                // value means a full pass.
                mDirtyFlags = 0x10L;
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
        // The value is taken by type alone. Null or a TrainingViewModel goes to setViewModel and
        // yields true; any other value returns false.
        if (variable == null || variable instanceof TrainingViewModel) {
            setViewModel((TrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // A null view model clears this field, which makes executeBindings drop field 2 and hide
        // the indicator.
        this.showPageIndicator = ViewModel == null ? null : ViewModel.onShowPageIndicator();
        synchronized(this) {
            // Bit 0x8 marks a new view model and is cleared with the rest in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is buttonText, 1 isLastPage and 2 the page indicator flag.
        synchronized(this) {
            // This sets bit 1 << localFieldId (0x1, 0x2 or 0x4) for any fieldId and always asks
            // for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are only cleared, not read, because each pass rebinds all views.
            mDirtyFlags = 0;
        }
        TrainingViewModel viewModel = mViewModel;
        Integer buttonText = null;
        Boolean isLastPage = null;
        Boolean showIndicator = null;
        // With no view model, buttonText and isLastPage stay null, so the button keeps its text
        // and is made INVISIBLE.
        if (viewModel != null) {
            LiveData<Integer> buttonTextLiveData = viewModel.getButtonText();
            updateLiveDataRegistration(0, buttonTextLiveData);
            // getValue is null until the LiveData holds a value; a null here leaves the button's
            // current text.
            buttonText = buttonTextLiveData.getValue();
            LiveData<Boolean> isLastPageLiveData = viewModel.isLastPage();
            updateLiveDataRegistration(1, isLastPageLiveData);
            isLastPage = isLastPageLiveData.getValue();
        }
        // This is called even when showPageIndicator is null, so clearing the view model stops
        // watching the old indicator LiveData.
        updateLiveDataRegistration(2, showPageIndicator);
        if (showPageIndicator != null) {
            showIndicator = showPageIndicator.getValue();
        }
        if (buttonText != null) {
            // The Integer is unboxed to int, which selects setText(int), so the value is read as a
            // string resource id.
            this.buttonGotIt.setText(buttonText);
        }
        // Boolean.TRUE.equals treats null as false. With no value yet, the button is INVISIBLE and
        // still takes its space.
        this.buttonGotIt.setVisibility(Boolean.TRUE.equals(isLastPage) ? View.VISIBLE : View.INVISIBLE);
        // This uses GONE, so a hidden indicator takes no space, unlike the button.
        this.pageIndicatorTabs.setVisibility(Boolean.TRUE.equals(showIndicator) ? View.VISIBLE : View.GONE);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
