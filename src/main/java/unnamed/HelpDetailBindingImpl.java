/*
 * Connects the substitution screen's views to a UserSuggestedSubstitutionViewModel through a bit
 * set of pending changes. mDirtyFlags uses three bits: 0x1 when the included on-hold product
 * layout reports a change, 0x2 when a view model is set, and 0x4 when everything is invalidated.
 * Setters and change callbacks only set bits. executeBindings later takes and clears the bits
 * under the object's lock and then rewires the two buttons' click listeners. The included layout
 * is invalidated, given the lifecycle owner and rebound together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.rennenia.viewModels.order.UserSuggestedSubstitutionViewModel;
import com.valvavan.shopper.R;

/**
 * HelpDetailBindingImpl as the data binding processor writes it, under the name com.valvavan.rennenia.DataBinderMapperImpl gives
 * it for layout/activity_user_suggested_substitution.xml. The views are found by id and the included layouts bound; the first button takes the
 * customer's suggestion (onSuggestionSelected), the second the way without it (navigateToSuggested).
 * No layout of PickingStatusBinding exists, so the layout holds no picking status view and pickingStatusView stays null.
 */
public class HelpDetailBindingImpl extends HelpDetailBinding {

    /**
     * Both tables are built once per class in the static block and shared by every instance;
     * mapBindings reads them to put each view into its slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array, so slots run from 0 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Index 0 is the root LinearLayout. Its include, layout_on_hold_product, is bound into
        // slot 8 and becomes pickingTagsView.
        sIncludes.setIncludes(0,
            new String[] {"layout_on_hold_product"},
            new int[] {8},
            new int[] {R.layout.layout_on_hold_product});
        // Maps each view id to its slot. The constructor casts slot n to the type of the matching
        // field, so an id and its slot must stay paired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.notification_view, 4);
        sViewsWithIds.put(R.id.first_image_view, 5);
        sViewsWithIds.put(R.id.second_image_view, 6);
        sViewsWithIds.put(R.id.first_linear_layout, 7);
        // Slots 8 and 10 have no entry here: 8 belongs to the include, and 10 is given to no view,
        // which is why the constructor passes null in that position.
        sViewsWithIds.put(R.id.second_linear_layout, 9);
        sViewsWithIds.put(R.id.expanded_presentation_view, 11);
        sViewsWithIds.put(R.id.presentation_view, 12);
        sViewsWithIds.put(R.id.first_text_view, 13);
        sViewsWithIds.put(R.id.second_text_view, 14);
        sViewsWithIds.put(R.id.first_vector_text_view, 15);
        sViewsWithIds.put(R.id.second_vector_text_view, 16);
        sViewsWithIds.put(R.id.third_vector_text_view, 17);
        sViewsWithIds.put(R.id.third_text_view, 18);
        sViewsWithIds.put(R.id.fourth_text_view, 19);
        sViewsWithIds.put(R.id.fifth_text_view, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.divider, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills a 23-entry array from the two static tables;
     * the private constructor then casts those entries.
     */
    public HelpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HelpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local fields this binding watches. onFieldChange handles only local
        // field 0, the included on-hold product binding.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (RelativeLayout) bindings[3]
            , (IconNotification) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (OnHoldProductBinding) bindings[8]
            , (LinearLayout) bindings[9]
            , null
            , (ProductExpandedPresentationView) bindings[11]
            , (ProductPresentationView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (VectorCompatTextView) bindings[15]
            , (VectorCompatTextView) bindings[16]
            , (VectorCompatTextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (Toolbar) bindings[21]
            , (View) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root itself. Its layout tag is cleared here, and setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.pickingTagsView);
        setRootTag(root);
        // Runs last, once every field is assigned, because it touches pickingTagsView and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough. executeBindings tests the mask 0x6, and 0x4 & 0x6 =
                // 0x4 is non-zero, so both listeners are set again.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        pickingTagsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work when this binding has any flag set or when the included layout
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pickingTagsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is ignored. Any null or UserSuggestedSubstitutionViewModel is taken as
        // the view model, and any other object is refused by returning false. A null clears the
        // view model.
        if (variable == null || variable instanceof UserSuggestedSubstitutionViewModel) {
            setViewModel((UserSuggestedSubstitutionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserSuggestedSubstitutionViewModel ViewModel) {
        this.userSuggestedSubstitutionViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // notifyChange tells this binding's observers that all its properties changed;
        // requestRebind then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must observe with the same lifecycle owner, so the owner is passed on to it.
        pickingTagsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePickingTagsView((OnHoldProductBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePickingTagsView(OnHoldProductBinding PickingTagsView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only a change to all fields of the include (fieldId 0) sets bit 0x1 and returns
            // true. Any other field id sets no bit and returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset in one locked step. A change made while bindings run
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both listeners capture the same view model.
        UserSuggestedSubstitutionViewModel viewModel = userSuggestedSubstitutionViewModel;
        // 0x6 combines the view model bit (0x2) and the invalidate bit (0x4). A change from the
        // include alone (0x1) leaves the listeners untouched. For example, after setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so both listeners are reset.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model removes both listeners, so tapping the buttons does nothing.
            firstButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onSuggestionSelected());
            secondButton.setOnClickListener(viewModel == null ? null : v -> viewModel.navigateToSuggested());
        }
        // The include is rebound on every pass, whatever the flags hold.
        executeBindingsOn(pickingTagsView);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings sets the listeners.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
