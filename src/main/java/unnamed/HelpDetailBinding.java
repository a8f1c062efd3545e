/*
 * Declares the data binding for a substitution detail view: twenty-two references fixed at
 * construction, two of them nested bindings rather than views. It also has a protected slot for
 * the UserSuggestedSubstitutionViewModel that a concrete subclass fills through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.rennenia.viewModels.order.UserSuggestedSubstitutionViewModel;

/**
 * Data binding fields for the user suggested substitution view.
 */
public abstract class HelpDetailBinding extends ViewDataBinding {

    // region ui elements
    @NonNull
    public final View divider;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final IconNotification notificationView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    /**
     * A binding object rather than a plain view; its views are reached through its own fields.
     */
    @NonNull
    public final OnHoldProductBinding pickingTagsView;
    @NonNull
    public final LinearLayout secondLinearLayout;
    /**
     * Also a nested binding, like pickingTagsView.
     */
    @NonNull
    public final PickingStatusBinding pickingStatusView;
    @NonNull
    public final ProductExpandedPresentationView expandedPresentationView;
    @NonNull
    public final ProductPresentationView presentationView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final VectorCompatTextView firstVectorTextView;
    @NonNull
    public final VectorCompatTextView secondVectorTextView;
    @NonNull
    public final VectorCompatTextView thirdVectorTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final Toolbar toolbar;
    // endregion
    protected UserSuggestedSubstitutionViewModel userSuggestedSubstitutionViewModel;

    /**
     * Parameters follow neither declaration order nor grouping: divider, declared first, comes
     * last, so subclasses must pass arguments in this signature's order. Swapping two same-typed
     * views, such as two of the TextViews, compiles but binds the wrong widgets.
     */
    protected HelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button firstButton, Button secondButton, RelativeLayout rootLayout,
                                IconNotification notificationView, ImageView firstImageView,
                                ImageView secondImageView, LinearLayout firstLinearLayout, OnHoldProductBinding pickingTagsView,
                                LinearLayout secondLinearLayout, PickingStatusBinding pickingStatusView,
                                ProductExpandedPresentationView expandedPresentationView,
                                ProductPresentationView presentationView, TextView firstTextView,
                                TextView secondTextView, VectorCompatTextView firstVectorTextView,
                                VectorCompatTextView secondVectorTextView, VectorCompatTextView thirdVectorTextView,
                                TextView thirdTextView, TextView fourthTextView,
                                TextView fifthTextView, Toolbar toolbar, View divider) {

        // The base class receives the binding component, the root view and the count of observable
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.notificationView = notificationView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstLinearLayout = firstLinearLayout;
        this.pickingTagsView = pickingTagsView;
        this.secondLinearLayout = secondLinearLayout;
        this.pickingStatusView = pickingStatusView;
        this.expandedPresentationView = expandedPresentationView;
        this.presentationView = presentationView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstVectorTextView = firstVectorTextView;
        this.secondVectorTextView = secondVectorTextView;
        this.thirdVectorTextView = thirdVectorTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.toolbar = toolbar;
        // Assigned last, matching its position as the final parameter.
        this.divider = divider;
    }

    /**
     * Implemented by a concrete subclass, which can keep the model in the protected field above.
     */
    public abstract void setViewModel(UserSuggestedSubstitutionViewModel userSuggestedSubstitutionViewModel);
}
