/*
 * Binds the NPS survey screen. The constructor takes eleven views from slots 1 to 11, with the
 * root in slot 0, and the binding keeps a view model and an activity. Its only work is wiring the
 * score selector and both tag views to the view model's setters. Flag bits are 0x1 for a new view
 * model, 0x2 for a new activity and 0x4 for a full invalidation. executeBindings takes and clears
 * the flag word under the lock, and attaches the listeners only when bit 0x1 was set and the view
 * model is non-null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valvavan.rennenia.databinding.ActivityNpsBinding;
import com.valvavan.rennenia.ui.activities.NPSActivity;
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import com.valvavan.rennenia.ui.views.PainPointSelectorView;
import com.valvavan.rennenia.ui.views.TagsView;
import com.valvavan.shopper.R;

/**
 * ActivityNpsBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_nps.xml. Its only expressions are the listeners below; the views are found by id and the variables are kept for the screen.
 * score_selector: onItemSelected="@{viewModel::setSelectedOption}".
 * tags_first_question: onTagSelected="@{viewModel::setSelectedTags}".
 * tag_container_second_question: onTagSelected="@{viewModel::setSelectedSubTags}".
 */
public class ActivityNpsBindingImpl extends ActivityNpsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tv_question, 3);
        sViewsWithIds.put(R.id.score_selector, 4);
        sViewsWithIds.put(R.id.text_view_first_question, 5);
        sViewsWithIds.put(R.id.tags_first_question, 6);
        sViewsWithIds.put(R.id.text_view_second_question_title, 7);
        sViewsWithIds.put(R.id.tag_container_second_question, 8);
        sViewsWithIds.put(R.id.text_view_more_second_question_title, 9);
        sViewsWithIds.put(R.id.edit_text_more_second_question, 10);
        // Twelve slots in all, the root plus these eleven, matching the 12 given to mapBindings.
        sViewsWithIds.put(R.id.btn_green, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed, so onFieldChange always returns false,
        // and changes inside the view model never trigger a rebind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ScrollView) bindings[2]
            , (TextView) bindings[3]
            , (PainPointSelectorView) bindings[4]
            , (TextView) bindings[5]
            , (TagsView) bindings[6]
            , (TextView) bindings[7]
            , (TagsView) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (Button) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone does not include bit 0x1, so a full invalidation reruns
                // executeBindings without reattaching the listeners; only setViewModel does that.
                mDirtyFlags = 0x4L;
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
        // Null matches neither type, so setVariable(id, null) returns false and changes nothing.
        // The variable id is not checked, so the object's type alone picks the setter.
        if (variable instanceof NPSViewModel) {
            setViewModel((NPSViewModel) variable);
        }
        else if (variable instanceof NPSActivity) {
            setActivity((NPSActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NPSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable NPSActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity is stored and marked dirty, but executeBindings reads nothing from it,
            // so this only leads to a pass that clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during the pass
            // sets its bit in the new word and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so every listener below captures the same view model.
        final NPSViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // The selector's callback is a Kotlin function that returns Unit, so the lambda
            // forwards the score and then returns Unit.INSTANCE.
            this.scoreSelector.setOnItemSelected(score -> { viewModel.setSelectedOption(score); return kotlin.Unit.INSTANCE; });
            // Here a method reference to the view model's setter is enough to serve as the tag
            // listener.
            this.tagsFirstQuestion.setOnTagSelectedListener(viewModel::setSelectedTags);
            this.tagContainerSecondQuestion.setOnTagSelectedListener(viewModel::setSelectedSubTags);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
