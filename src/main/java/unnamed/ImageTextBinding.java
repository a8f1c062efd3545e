/*
 * Data binding for a row that shows a ContactLogItemModel as an icon, a name and a description.
 * The constructor maps the four views, clears their binding tags and calls invalidateAll().
 * setItem() then marks the item dirty and asks for a rebind, and executeBindings() copies the
 * drawable, title and creation time into the views. dirtyFlags is only read or written inside
 * synchronized(this).
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageTextBinding extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ImageTextBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four views are mapped, and with no id map, mapBindings finds them from their binding
        // tags.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why
        // onFieldChange() always returns false.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        iconImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        descriptionText.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        // Forces a first full bind even if setItem() is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind and 0x1 is a new item. The mask 0x3 in executeBindings() covers both.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ContactLogItemModel item) {
        this.item = item;
        synchronized (this) {
            // Only the item bit is set; the full-rebind bit is set only by invalidateAll().
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable drawableInfo = null;
        String name = null;
        String description = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem() arriving mid-bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactLogItemModel item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the three locals stay null, so the icon gets a null drawable and
            // both texts are cleared.
            if (item != null) {
                drawableInfo = item.getDrawable();
                name = item.getTitle();
                description = item.getCreatedAt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewUtils.setTintedDrawable(iconImage, drawableInfo);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    /** No variable is set through its binding-resource id here; the typed setters set them. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
