/*
 * View binding for a FrameLayout item holding a ShapeableImageView and an AppCompatTextView.
 * bind() looks up both children by id and builds the binding only when both are found. getRoot()
 * returns the FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvavan.shopper.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imageView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the exception below names the first
        // child that was missing.
        int id = R.id.image_view;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.text_view;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The root cast throws ClassCastException if the view passed in is not a
                // FrameLayout.
                return new ItemImageBinding((FrameLayout) rootView, imageView, textView);
            }
        }
        // Example: image_view is found but text_view is absent, so id is still text_view and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
