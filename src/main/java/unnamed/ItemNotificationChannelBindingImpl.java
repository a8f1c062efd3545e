/*
 * Concrete binding for the notification channel row. The constructor maps five views with ids plus
 * the root, hands them to ItemNotificationChannelBinding and schedules a rebind. setItem stores
 * the model and marks bit 0x1. executeBindings then redraws the bell, the name and the expandable
 * area's visibility from the model. Nothing in the model is observed, so a change such as
 * expanding a channel is shown only after setItem or invalidateAll runs again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.shopper.R;

/**
 * ItemNotificationChannelBindingImpl as the data binding processor writes it, under the name
 * com.valvavan.rennenia.DataBinderMapperImpl gives it for layout/item_notification_channel_view.xml. Expressions of the layout:
 * imageView_bell: src="@{item.createBellIcon(context)}"; textView_channel_name: text="@{item.name}";
 * expandable_area: visible="@{item.expanded}".
 */
public class ItemNotificationChannelBindingImpl extends ItemNotificationChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_bell, 1);
        sViewsWithIds.put(R.id.textView_channel_name, 2);
        sViewsWithIds.put(R.id.expandable_toggle, 3);
        sViewsWithIds.put(R.id.expandable_area, 4);
        sViewsWithIds.put(R.id.button_settings, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNotificationChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots 5, 4, 3, 1, 2 because the base constructor's parameters are ordered
        // by field name, while the ids were numbered in layout order.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[4]
            , (VectorCompatTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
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
        // Only setItem sets the item; a generic setVariable call is refused for every id.
        return false;
    }

    public void setItem(@Nullable NotificationChannelModel item) {
        this.mItem = item;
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
        synchronized(this) {
            // The flags are cleared but not consulted, so each rebind rewrites all three views.
            mDirtyFlags = 0;
        }
        NotificationChannelModel item = mItem;
        // createBellIcon is asked again on every rebind, using the image view's context; with a
        // null item the drawable is cleared.
        imageViewBell.setImageDrawable(item != null ? item.createBellIcon(imageViewBell.getContext()) : null);
        TextViewBindingAdapter.setText(textViewChannelName, item != null ? item.getName() : null);
        // Example: a null item, or isExpanded() false, gives GONE, which removes the area from the
        // layout; only isExpanded() true shows it.
        expandableArea.setVisibility(item != null && item.isExpanded() ? View.VISIBLE : View.GONE);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
