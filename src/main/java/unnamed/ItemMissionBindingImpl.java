/*
 * Concrete binding for the mission row. The constructor maps the three text views that have ids,
 * hands them to ItemMissionBinding and schedules a rebind. setMission stores the model and marks
 * bit 0x1 dirty. executeBindings then writes the name, the assigned-at date (through
 * TextBindingAdapter.setAssignedAt) and the progress text. No observable is registered, so changes
 * inside the MissionModelView appear only after setMission or invalidateAll is called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.shopper.R;

/**
 * ItemMissionBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/item_mission.xml. Expressions of the layout:
 * name_text: text="@{mission.mission.name}"; assigned_at_text: assignedAt="@{mission.mission.createdAt}";
 * progress_text: text="@{mission.mission.answeredQuestionsCount + `/` + mission.mission.questions.size()}".
 */
public class ItemMissionBindingImpl extends ItemMissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.assigned_at_text, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as bindings[2], [1], [3] because the base constructor lists
        // assignedAtText first, while the ids were numbered by layout position: name 1,
        // assigned-at 2, progress 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The mission can only be set through setMission; this generic setter accepts nothing for
        // any id.
        return false;
    }

    public void setMission(@Nullable MissionModelView mission) {
        this.mMission = mission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are cleared but never tested, so every rebind rewrites all three views,
        // whatever changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        MissionModelView mission = mMission;
        TextViewBindingAdapter.setText(nameText, mission != null ? mission.getMission().getName() : null);
        TextBindingAdapter.setAssignedAt(assignedAtText, mission != null ? mission.getMission().getCreatedAt() : null);
        // Example: 3 answered questions out of a list of 5 gives "3/5". The int is concatenated as
        // plain text, so no formatting is applied. When mission is null, all three views receive
        // null.
        TextViewBindingAdapter.setText(progressText, mission != null
                ? mission.getMission().getAnsweredQuestionsCount() + "/" + mission.getMission().getQuestions().size() : null);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
