/*
 * Binds a TutorialPage summary to an order summary layout that has two alternative areas, an icon
 * container and a status container. setSummary stores the page, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes a snapshot of the flags, clears them under the lock and reads
 * the title, description and both images from the page. It pushes the same resources into both
 * areas and shows exactly one area, depending on whether the bottom image is null. setVariable
 * routes variable id 18 to setSummary.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.shopper.R;

public class OrderSummaryBinding extends OrderSummaryBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the guideline is located by id, in slot 10; the bound views in slots 1 to 9 are found
     * through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final LinearLayout mIconContainer;
    @NonNull
    private final ConstraintLayout mStatusContainer;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in total: the root at 0, the tagged views 1 to 9 and the guideline at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in its parameter order: the guideline from slot 10, the
        // images from slots 2, 7 and 6, then the texts from slots 4, 9, 8 and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared on every tagged view once it is mapped; the guideline has no
        // binding tag and is left alone.
        this.imageViewIcon.setTag(null);
        this.imageViewSecondaryIcon.setTag(null);
        this.imageViewStatusIcon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIconContainer = (android.widget.LinearLayout) bindings[1];
        this.mIconContainer.setTag(null);
        this.mStatusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mStatusContainer.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewStatusDescription.setTag(null);
        this.textViewStatusTitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full invalidation and is kept apart from 0x1, which tracks the
                // summary variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the binding id of the summary variable. Any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (18 == variableId) {
            setSummary((TutorialPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(TutorialPage Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // The flag update shares the lock with executeBindings. A set made during a pass
            // therefore lands either before the snapshot or stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable 18 before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so the rest of the pass works
            // from a fixed set of flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero and false defaults stand when the bits are not set or when summary is null.
        int summaryIconResId = 0;
        int summaryDescriptionResId = 0;
        int summaryTitle = 0;
        int summarySecondaryIconResId = 0;
        boolean summarySecondaryIconJavaLangObjectNotNull = false;
        boolean summarySecondaryIconJavaLangObjectNull = false;
        TutorialPage summary = mSummary;



        // Mask 0x3 covers both a summary change and a full invalidation; either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer summaryIcon = null;
            java.lang.Integer summaryDescription = null;
            java.lang.Integer summarySecondaryIcon = null;

            // A null summary leaves all three boxed values null, so each of them unboxes to 0
            // below.
            if (summary != null) {
                // read summary.getTopImage()
                summaryIcon = summary.getTopImage();
                // read summary.getDescription()
                summaryDescription = summary.getDescription();
                // read summary.getBottomImage()
                summarySecondaryIcon = summary.getBottomImage();
                // read summary.getTitle()
                summaryTitle = summary.getTitle();
            }

            // safeUnbox turns a null Integer into 0, so every setter receives a plain int.
            summaryIconResId = ViewDataBinding.safeUnbox(summaryIcon);
            summaryDescriptionResId = ViewDataBinding.safeUnbox(summaryDescription);
            // The null test uses the boxed value before unboxing. A bottom image whose value is 0
            // is still non-null, so the status container is shown.
            summarySecondaryIconJavaLangObjectNotNull = (summarySecondaryIcon) != (null);
            summarySecondaryIconResId = ViewDataBinding.safeUnbox(summarySecondaryIcon);
            summarySecondaryIconJavaLangObjectNull = (summarySecondaryIcon) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setImageRes(this.imageViewIcon, summaryIconResId);
            ViewBindingAdapters.setImageRes(this.imageViewSecondaryIcon, summarySecondaryIconResId);
            // The status icon reuses the top image. The secondary image goes to
            // imageViewSecondaryIcon, and its null test chooses which container is visible.
            ViewBindingAdapters.setImageRes(this.imageViewStatusIcon, summaryIconResId);
            // the status layout takes the place of the icon layout when a secondary icon is set
            ViewBinding.setVisible(this.mIconContainer, summarySecondaryIconJavaLangObjectNull);
            // Example: bottom image null gives Null true and NotNull false, so the icon container
            // shows and the status container hides; a non-null bottom image reverses this.
            ViewBinding.setVisible(this.mStatusContainer, summarySecondaryIconJavaLangObjectNotNull);
            // The same description and title go to both areas, so whichever area is visible shows
            // the same text.
            OrderChangesText.bindTextResource(this.textViewDescription, summaryDescriptionResId);
            OrderChangesText.bindTextResource(this.textViewStatusDescription, summaryDescriptionResId);
            OrderChangesText.bindTextResource(this.textViewStatusTitle, summaryTitle);
            OrderChangesText.bindTextResource(this.textViewTitle, summaryTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): all bindings invalidated
    */
}
